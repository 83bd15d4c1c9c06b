/*
 * Dialog key listener that consumes the search and back keys, on both press and release, so
 * neither can dismiss the dialog; every other key returns false and gets default handling.
 */
package com.lorvatia.font.editor;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SearchBackKeyListener implements DialogInterface.OnKeyListener {
    final FontSizeTabProActivity activity;

    SearchBackKeyListener(FontSizeTabProActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return false;
    }
}
