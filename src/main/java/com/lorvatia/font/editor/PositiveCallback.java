package com.lorvatia.font.editor;

/**
 * Implements this interface to receive positive callback.
 *
 * @see AlertDialogFragment#setPositiveCallback(PositiveCallback)
 */
public interface PositiveCallback {
    /**
     * Called when positive button is pressed.
     */
    void onPositive();
}
