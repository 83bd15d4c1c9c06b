/*
 * List adapter for the navigation drawer. It holds a list of DrawerMenuItem and inflates one row
 * layout for each new view. It caches the row's icon and title in a ViewHolder stored as the
 * view's tag, and binds each item's icon and title on every getView call. DrawerMenuFragment
 * creates it and passes in the items.
 */
package com.lorvatia.font.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class DrawerMenuAdapter extends BaseAdapter {

    final DrawerMenuFragment fragment;
    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    private List<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();
    private Context context;

    public DrawerMenuAdapter(DrawerMenuFragment drawerMenuFragment,
            Context context) {
        this.fragment = drawerMenuFragment;
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, and does not call notifyDataSetChanged, so callers
     * must notify the list when they change items after it is attached; the list must not be null
     * because getCount calls size on it.
     */
    public void setItems(List<DrawerMenuItem> items) {
        this.items = items;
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
        // Row ids are just positions, so an item's id changes when items are inserted or removed
        // above it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // getViewTypeCount is not overridden and BaseAdapter's default is one type, so type must
        // stay 0 for every item.
        return ((DrawerMenuItem) getItem(position)).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Only a type 0 row is inflated here, with no parent; the ViewHolder set as the tag lets
        // recycled views skip findViewById.
        if (convertView == null) {
            if (type == 0) {
                convertView = LayoutInflater.from(context).inflate(
                        LayoutResIds.menu_item, null);
                ViewHolder viewHolder = new ViewHolder(this);
                viewHolder.icon = (ImageView) convertView
                        .findViewById(ViewIds.menu_icon);
                viewHolder.title = (TextView) convertView
                        .findViewById(ViewIds.menu_title);
                convertView.setTag(viewHolder);
            }
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        DrawerMenuItem data = (DrawerMenuItem) getItem(position);
        // An iconRes of -1, the DrawerMenuItem default, hides the icon with GONE so the row leaves
        // no space for it; any other value is loaded as an image resource.
        if (data.iconRes != -1) {
            viewHolder.icon.setImageResource(data.iconRes);
            viewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        viewHolder.title.setText(data.title);
        return convertView;
    }
}
