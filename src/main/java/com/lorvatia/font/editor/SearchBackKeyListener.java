package com.lorvatia.font.editor;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes Search and Back so neither can dismiss the dialog. Other keys get default handling.
 */
final class SearchBackKeyListener implements DialogInterface.OnKeyListener {
    final FontSizeTabProActivity activity;

    SearchBackKeyListener(FontSizeTabProActivity fontsizetabproactivity) {
        super();
        this.activity = fontsizetabproactivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        if (i == KeyEvent.KEYCODE_SEARCH || i == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return false;
    }
}
