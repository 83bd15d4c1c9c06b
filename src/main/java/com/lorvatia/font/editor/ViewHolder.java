/*
 * Per-row cache of the icon and title views; DrawerMenuAdapter fills it once for each inflated row
 * and keeps it as the row's tag, so reused rows skip the lookups.
 */
package com.lorvatia.font.editor;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    final DrawerMenuAdapter adapter;
    ImageView icon;
    TextView title;

    public ViewHolder(DrawerMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
