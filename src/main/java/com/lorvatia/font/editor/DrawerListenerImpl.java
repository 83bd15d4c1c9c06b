/*
 * Drawer listener that forwards every drawer event to the activity's actionBarToggle and, on open
 * and close, also calls the activity's toggleHelper after the toggle.
 */
package com.lorvatia.font.editor;

import android.view.View;

final class DrawerListenerImpl implements android.support.v4.widget.DrawerLayout.DrawerListener {

    final BaseDrawerActivity activity;

    DrawerListenerImpl(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerStateChanged(int state) {
        activity.actionBarToggle.onDrawerStateChanged(state);
    }

    @Override
    public final void onDrawerClosed(View drawer) {
        // The toggle is updated before toggleHelper.onClose runs, and onDrawerOpened keeps the
        // same order; both activity fields are read at each event, so they must be set before the
        // drawer first moves.
        activity.actionBarToggle.onDrawerClosed(drawer);
        activity.toggleHelper.onClose();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        activity.actionBarToggle.onDrawerSlide(drawerView, slideOffset);
    }

    @Override
    public final void onDrawerOpened(View drawer) {
        activity.actionBarToggle.onDrawerOpened(drawer);
        activity.toggleHelper.onOpen();
    }
}
