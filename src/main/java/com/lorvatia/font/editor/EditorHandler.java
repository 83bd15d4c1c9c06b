/*
 * Turns message codes into font work on the thread of this Handler's looper. RootCheckTask posts
 * the codes after a 500 ms delay. Code 1 starts a FontResetTask. Code 2 starts a FontApplyTask
 * with the size carried in the message. Code 3 shows an alert tagged "noRoot" through the
 * controller's fragmentManager, and any other code is ignored.
 */
package com.lorvatia.font.editor;

import android.os.Handler;
import android.os.Message;

import com.lorvatia.font.editor.sysfont.DeviceChecks;

final class EditorHandler extends Handler {
    final FontApplyManager controller;

    EditorHandler(FontApplyManager controller) {
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                new FontResetTask(controller).execute();
                break;
            case 2:
                // msg.obj must hold a Float: a null makes the unboxing throw a
                // NullPointerException, and any other type throws a ClassCastException.
                float fontSize = (float) msg.obj;
                // The size goes in as a one-element array, and FontApplyTask reads only its first
                // element.
                new FontApplyTask(controller).execute(new Float[]{fontSize});
                break;
            case 3:
                // Store type 1 on a Meizu device gets the meizu_no_root text with a SetupCallback
                // positive action; every other case gets msg_no_root filled with the
                // onekey_root_url string and a NoOpCallback.
                if (FontEditorApp.getInstance().getStoreType() == 1 && DeviceChecks.isMeizuDevice()) {
                    String message = controller.activity.getString(StringResources.meizu_no_root);
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance().setTitle(controller.activity.getString(android.R.string.dialog_alert_title)).setMessage(message);
                    dialog.setPositiveCallback(new SetupCallback(controller));
                    dialog.setNegativeCallback(new ControllerHolder(controller));
                    // Both branches use the same tag, so either dialog is shown under the fragment
                    // tag "noRoot".
                    dialog.show(controller.fragmentManager, "noRoot");
                } else {
                    String message = controller.activity.getString(StringResources.msg_no_root, controller.activity.getString(StringResources.onekey_root_url));
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance().setTitle(controller.activity.getString(android.R.string.dialog_alert_title)).setMessage(message);
                    dialog.setPositiveCallback(new NoOpCallback(controller));
                    dialog.setNegativeCallback(new ControllerRef(controller));
                    dialog.show(controller.fragmentManager, "noRoot");
                }
                break;
            default:
                break;
        }
    }
}
