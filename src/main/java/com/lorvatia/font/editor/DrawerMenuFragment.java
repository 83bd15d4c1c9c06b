/*
 * List fragment that shows the drawer menu. The items given to setItems are passed to a new
 * DrawerMenuAdapter in onActivityCreated. A tap on a row sends that row's DrawerMenuItem id, not
 * its position, to the registered OnItemClickListener.
 */
package com.lorvatia.font.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class DrawerMenuFragment extends android.support.v4.app.ListFragment {

	private List<DrawerMenuItem> menuItems = new ArrayList<DrawerMenuItem>();

	private OnItemClickListener listener;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutResIds.drawer_menu_list, null);
		return view;
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		// Taps made before a listener is registered are dropped; the item is read back from the
		// list's adapter at the tapped position.
		if (listener != null) {
			DrawerMenuItem item = (DrawerMenuItem) l.getAdapter().getItem(
					position);
			listener.onItemSelected(item.id);
		}
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		this.listener = l;
	}

	public void setItems(List<DrawerMenuItem> items) {
		// Call this before onActivityCreated. The adapter receives this list there, and later calls
		// replace only this field.
		this.menuItems = items;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);

		// A new adapter is built each time this callback runs, using whatever list menuItems holds
		// at that moment.
		DrawerMenuAdapter adapter = new DrawerMenuAdapter(this, getActivity());
		adapter.setItems(this.menuItems);
		setListAdapter(adapter);
	}
}
