package com.lorvatia.font.editor;

/**
 * Implements this interface to receive neutral callback.
 *
 * @see AlertDialogFragment#setNeutralCallback(NeutralCallback)
 */
public interface NeutralCallback {
    /**
     * Called when neutral button is pressed.
     */
    void onNeutral();
}
