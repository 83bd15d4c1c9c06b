package com.lorvatia.font.editor;

import android.content.DialogInterface;

/**
 * Internal class to receive multi-choice clicks. Used when items array is set
 * by resource id.
 */
final class MultiChoiceClickListener implements
        DialogInterface.OnMultiChoiceClickListener {
    /**
     * Fields on this fragment are read on each click, not captured when the list is built.
     */
    final AlertDialogFragment dialog;

    MultiChoiceClickListener(final AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    /*
     * @see android.content.DialogInterface.OnMultiChoiceClickListener#onClick
     * (android.content.DialogInterface, int, boolean)
     */
    @Override
    public void onClick(DialogInterface dialog1, int which, boolean isChecked) {
        // The callback is looked up again on every toggle, so replacing it after onCreateDialog takes effect.
        if (dialog.multiChoiceCallback != null) {
            // nothing is called on the callback
        }
    }
}
