/*
 * Receives the DrawerMenuItem id of a tapped drawer row, not the row's position.
 */
package com.lorvatia.font.editor;

public interface OnItemClickListener {

	public void onItemSelected(int id);
}
