package com.lorvatia.font.editor;

/**
 * Implements this interface to receive negative callback.
 *
 * @see AlertDialogFragment#setNegativeCallback(NegativeCallback)
 */
public interface NegativeCallback {

}
