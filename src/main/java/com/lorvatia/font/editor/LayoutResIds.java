/*
 * Mirrors two layout ids from the generated R class as constants of this package.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.pro.R;

/**
 * Layout resource ids.
 */
public final class LayoutResIds {
    public static final int menu_item = R.layout.menu_item;
    public static final int drawer_menu_list = R.layout.drawer_menu_list;
}
