package com.lorvatia.font.editor;

import com.lorvatia.font.editor.pro.R;

/**
 * Array resource ids.
 */
public final class ArrayIds {
    /** The font size entry values. */
    public static final int entryvalues_font_size = R.array.entryvalues_font_size;
}
