package com.lorvatia.font.editor.base;

/**
 * An abstract class with no members, so subclasses inherit nothing from it.
 */
public abstract class BaseWorker {
}
