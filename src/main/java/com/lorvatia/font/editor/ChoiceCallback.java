package com.lorvatia.font.editor;

/**
 * Implements this interface for choices callback.
 */
public interface ChoiceCallback {

}
