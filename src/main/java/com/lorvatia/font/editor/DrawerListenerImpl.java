package com.lorvatia.font.editor;

import android.view.View;

/**
 * Forwards each drawer event to actionBarToggle, then updates the title through toggleHelper.
 */
final class DrawerListenerImpl implements android.support.v4.widget.DrawerLayout.DrawerListener {

    final BaseDrawerActivity activity;

    private DrawerListenerImpl(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    // Package-visible entry point to the private constructor.
    DrawerListenerImpl(BaseDrawerActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onDrawerStateChanged(int state) {
        ((BaseDrawerActivity) activity).actionBarToggle.onDrawerStateChanged(state);
    }

    /**
     * Drawer closed: actionBarToggle is told first, then toggleHelper.onClose runs.
     */
    @Override
    public final void onDrawerClosed(View drawer) {
        ((BaseDrawerActivity) activity).actionBarToggle.onDrawerClosed(drawer);
        ((BaseDrawerActivity) activity).toggleHelper.onClose();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        ((BaseDrawerActivity) activity).actionBarToggle.onDrawerSlide(drawerView,
                slideOffset);
    }

    /**
     * Drawer opened: actionBarToggle is told first, then toggleHelper.onOpen runs.
     */
    @Override
    public final void onDrawerOpened(View drawer) {
        ((BaseDrawerActivity) activity).actionBarToggle.onDrawerOpened(drawer);
        ((BaseDrawerActivity) activity).toggleHelper.onOpen();
    }
}
