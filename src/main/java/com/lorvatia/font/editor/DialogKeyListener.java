package com.lorvatia.font.editor;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Internal class to consume the back and search keys while the dialog is not
 * cancelable.
 */
final class DialogKeyListener implements DialogInterface.OnKeyListener {
    final AlertDialogFragment dialog;

    DialogKeyListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
        // True consumes the key. Back and search are eaten only while not cancelable, and all
        // other keys always pass through.
        return !dialog.cancelable
                && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH);
    }
}
