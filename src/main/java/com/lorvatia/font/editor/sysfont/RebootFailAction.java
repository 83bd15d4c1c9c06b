/*
 * A positive dialog action that requests a reboot from FontInstaller. The fragment manager is held
 * only for the failure path.
 */
package com.lorvatia.font.editor.sysfont;

import android.content.Context;

import com.lorvatia.font.editor.AlertDialogFragment;
import com.lorvatia.font.editor.FontEditorApp;
import com.lorvatia.font.editor.PositiveCallback;
import com.lorvatia.font.editor.StringResources;

/**
 * Positive action that reboots. If the reboot fails, it shows an OK-only dialog tagged
 * "rebootFail" through fragmentManager.
 */
public final class RebootFailAction implements PositiveCallback {
    /**
     * This manager must still be able to show a dialog when onPositive runs, which can be well
     * after construction.
     */
    final android.support.v4.app.FragmentManager fragmentManager;

    public RebootFailAction(android.support.v4.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onPositive() {
        if (!FontInstaller.reboot()) {
            // The application instance supplies the strings, so no activity is needed to build the
            // failure text.
            Context context = FontEditorApp.getInstance();
            AlertDialogFragment dialog = AlertDialogFragment.newInstance().setTitle(context.getString(StringResources.confirm_reboot_title)).setMessage(context.getString(StringResources.msg_reboot_fail));
            dialog.setPositiveCallback(new SilentAction());
            // The failure dialog offers only the positive button, and SilentAction adds no work
            // when it is pressed.
            dialog.setNegativeEnabled(false);
            dialog.show(fragmentManager, "rebootFail");
        }
    }
}
