package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive cancel callback.
 */
final class CancelListener implements DialogInterface.OnCancelListener {
    final AlertDialogFragment dialog;

    CancelListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // cancelCallback is read when the cancel happens, so it may be assigned after the dialog
        // is built.
        if (dialog.cancelCallback != null) {
            // nothing is called on the callback
        }
    }
}
