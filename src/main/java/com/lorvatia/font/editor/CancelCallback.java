package com.lorvatia.font.editor;

/**
 * Implements this interface for cancel callback.
 */
public interface CancelCallback {

}
