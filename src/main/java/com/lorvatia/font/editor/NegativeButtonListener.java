package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive negative callback.
 */
final class NegativeButtonListener implements DialogInterface.OnClickListener {
    final AlertDialogFragment dialog;

    NegativeButtonListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // negativeCallback is read at click time. The button dismisses the dialog whether or not
        // one is set.
        if (dialog.negativeCallback != null) {
            // nothing is called on the callback
        }
    }
}
