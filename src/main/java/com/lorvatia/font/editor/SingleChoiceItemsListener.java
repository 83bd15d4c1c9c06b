package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive single-choice clicks. Used when items array is set
 * by string array.
 */
final class SingleChoiceItemsListener implements DialogInterface.OnClickListener {
    final AlertDialogFragment dialog;

    SingleChoiceItemsListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    /*
     * @see android.content.DialogInterface.OnClickListener#onClick(android.
     * content.DialogInterface, int)
     */
    @Override
    public void onClick(DialogInterface arg0, int which) {
        // choiceCallback is read at click time, so it may be assigned after the dialog is created.
        if (dialog.choiceCallback != null) {
            // nothing is called on the callback
        }
    }
}
