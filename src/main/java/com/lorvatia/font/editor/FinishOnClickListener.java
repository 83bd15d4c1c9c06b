package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Closes the activity whichever button index is passed.
 */
final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final FontSizeTabProActivity activity;

    FinishOnClickListener(FontSizeTabProActivity fontsizetabproactivity) {
        super();
        this.activity = fontsizetabproactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
