/*
 * Supplies the rows of a list of FontCompare items, each drawn as a plain TextView in the item's
 * typeface at one shared size in dip.
 */
package com.lorvatia.font.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvatia.font.editor.beans.FontCompare;
import com.lorvatia.font.editor.sysfont.TypefaceCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The compare list: each row shows its title in its own typeface, or in the loaded font for its
 * locale.
 */
public class FontCompareAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so getCount works before setItems; setItems keeps the caller's list itself, and
     * the caller must notify the adapter after changing it.
     */
    private List<FontCompare> items = new ArrayList<FontCompare>();
    /**
     * Zero until setTextSize is called; the value is applied in dip to each row on its next
     * getView.
     */
    private float textSize;

    public FontCompareAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FontCompare> items) {
        this.items = items;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view can be cast because this adapter only ever creates TextViews.
        TextView row = convertView != null ? (TextView) convertView : new TextView(context);
        FontCompare item = items.get(position);
        Typeface typeface = item.getTypeface();
        // The locale fallback is used only when the item has no typeface of its own and names a
        // locale; otherwise the item's typeface is set as it is.
        if (typeface == null && item.getLocale() != null)
            typeface = TypefaceCache.getFallbackTypeface(item.getLocale());
        row.setTypeface(typeface);
        row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        row.setText(item.getTitle());
        return row;
    }
}
