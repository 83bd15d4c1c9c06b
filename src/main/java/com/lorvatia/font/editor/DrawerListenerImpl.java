package com.lorvatia.font.editor;

import android.view.View;

/**
 * Forwards each drawer event to actionBarToggle, then updates the title through toggleHelper.
 */
final class DrawerListenerImpl implements android.support.v4.widget.g {

    final BaseDrawerActivity activity;

    private DrawerListenerImpl(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    // Package-visible entry point to the private constructor.
    DrawerListenerImpl(BaseDrawerActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void a(int state) {
        ((BaseDrawerActivity) activity).actionBarToggle.a(state);
    }

    /**
     * Drawer closed: actionBarToggle is told first, then toggleHelper.onClose runs.
     */
    @Override
    public final void a(View drawer) {
        ((BaseDrawerActivity) activity).actionBarToggle.a(drawer);
        ((BaseDrawerActivity) activity).toggleHelper.onClose();
    }

    @Override
    public final void a(View drawerView, float slideOffset) {
        ((BaseDrawerActivity) activity).actionBarToggle.a(drawerView,
                slideOffset);
    }

    /**
     * Drawer opened: actionBarToggle is told first, then toggleHelper.onOpen runs.
     */
    @Override
    public final void b(View drawer) {
        ((BaseDrawerActivity) activity).actionBarToggle.b(drawer);
        ((BaseDrawerActivity) activity).toggleHelper.onOpen();
    }
}
