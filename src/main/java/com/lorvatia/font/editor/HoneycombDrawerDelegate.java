/*
 * Drawer hook that turns on the framework ActionBar's home/up button and sets the action bar title
 * when the drawer opens or closes. setup must run before onOpen or onClose, since it records both
 * titles from the activity; until then they are null.
 */
package com.lorvatia.font.editor;

import android.app.ActionBar;

final class HoneycombDrawerDelegate extends ActionBarDrawerDelegate {

    private final ActionBar actionBar;
    private CharSequence closedTitle;
    private CharSequence openTitle;
    final BaseDrawerActivity hostActivity;

    HoneycombDrawerDelegate(BaseDrawerActivity dlActivity) {
        super(dlActivity);
        this.hostActivity = dlActivity;
        this.actionBar = dlActivity.getActionBar();
    }

    @Override
    public final void setup() {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // Both titles are the activity title at setup time, so opening and closing show the same
        // text unless openTitle or closedTitle is later changed.
        this.closedTitle = this.hostActivity.getTitle();
        this.openTitle = this.closedTitle;
    }

    @Override
    public final void onOpen() {
        super.onOpen();
        actionBar.setTitle(openTitle);
    }

    @Override
    public final void onClose() {
        super.onClose();
        actionBar.setTitle(closedTitle);
    }
}
