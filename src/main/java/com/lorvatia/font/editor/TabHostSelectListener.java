package com.lorvatia.font.editor;

/**
 * Internal class to route left drawer list item select into its parent class
 * for processing.
 */
final class TabHostSelectListener implements OnItemClickListener {
    final BaseDrawerActivity host;

    TabHostSelectListener(BaseDrawerActivity host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(int which) {
        // Order kept: closeDrawer(leftDrawer) first, then selectItem with the index the list
        // reported.
        host.drawerLayout.closeDrawer(host.leftDrawer);
        host.selectItem(which);
    }
}
