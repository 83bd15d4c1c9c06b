package com.lorvatia.font.editor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Holds a tab's fragment class, arguments, title and icon, and the fragment
 * cached for it once created.
 */
final class TabInfo {
    Class<?> clazz;
    Drawable icon;
    /**
     * Null until the pager adapter first asks for this tab, then reused for every later request.
     */
    Fragment fragment;
    Bundle args;
    String title;

    TabInfo(Class<?> clazz, Bundle args, String title) {
        this.clazz = clazz;
        this.args = args;
        this.title = title;
        // Starts null; the constructor never takes an icon.
        this.icon = null;
    }
}
