package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive multi-choice clicks. Used when items array is set
 * by string array.
 */
final class MultiChoiceItemsListener implements
        DialogInterface.OnMultiChoiceClickListener {
    /**
     * Fragment whose multiChoiceCallback is read on each toggle of an item from the string array.
     */
    final AlertDialogFragment dialog;

    MultiChoiceItemsListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    /*
     * @see android.content.DialogInterface.OnMultiChoiceClickListener#onClick
     * (android.content.DialogInterface, int, boolean)
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which,
            boolean isChecked) {
        // The callback is looked up on every toggle, so assigning it after onCreateDialog still takes effect.
        if (dialog.multiChoiceCallback != null) {
            // nothing is called on the callback
        }
    }
}
