package com.lorvatia.font.editor.sysfont;

/**
 * A public final class with no members.
 */
public final class Marker {
}
