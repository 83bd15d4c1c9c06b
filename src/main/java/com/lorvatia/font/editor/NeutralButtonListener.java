/*
 * Passes a neutral-button click on to the owning fragment's neutral callback, and does nothing
 * when none is set.
 */
package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive neutral callback.
 */
final class NeutralButtonListener implements DialogInterface.OnClickListener {
    final AlertDialogFragment dialog;

    NeutralButtonListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // The field is read at click time, so a callback set after onCreateDialog still runs.
        if (dialog.neutralCallback != null) {
            dialog.neutralCallback.onNeutral();
        }
    }
}
