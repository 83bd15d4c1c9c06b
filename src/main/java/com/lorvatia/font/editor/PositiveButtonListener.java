/*
 * Passes a positive-button click on to the owning fragment's positive callback, and does nothing
 * when none is set.
 */
package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive positive callback.
 */
final class PositiveButtonListener implements DialogInterface.OnClickListener {
    final AlertDialogFragment dialog;

    PositiveButtonListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // The field is read on each click, so calling setPositiveCallback after the dialog is
        // built still takes effect.
        if (dialog.positiveCallback != null) {
            dialog.positiveCallback.onPositive();
        }
    }
}
