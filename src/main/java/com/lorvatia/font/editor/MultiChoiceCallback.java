package com.lorvatia.font.editor;

/**
 * Implements this interface for multiple choices callback.
 */
public interface MultiChoiceCallback {

}
