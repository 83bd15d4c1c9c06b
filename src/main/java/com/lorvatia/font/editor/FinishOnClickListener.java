/*
 * Dialog click listener that finishes the held activity for any button, since the which argument
 * is never read.
 */
package com.lorvatia.font.editor;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final FontSizeTabProActivity activity;

    FinishOnClickListener(FontSizeTabProActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
