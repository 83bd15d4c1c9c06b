/*
 * Checks for root access behind a progress dialog, then routes the result to EditorHandler through
 * the controller's handler. Reset mode (one-argument constructor) posts message 1 when access is
 * found. Apply mode posts message 2 with the chosen size. When access is missing, message 3 shows
 * the no-root dialog on rooted-looking devices and on Meizu devices with store type 1. In every
 * other case only the system font scale is set. The progress dialog lives in
 * controller.progressDialog: it is created and shown before the check, then dismissed and cleared
 * afterwards.
 */
package com.lorvatia.font.editor;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

import com.lorvatia.font.editor.sysfont.DeviceChecks;
import com.lorvatia.font.editor.sysfont.FontInstaller;
import com.lorvatia.font.editor.sysfont.ShellRunner;

final class RootCheckTask extends AsyncTask {
    final FontApplyManager controller;
    /**
     * True selects apply mode, false selects reset mode; this decides between message 2 and
     * message 1.
     */
    boolean showResult;
    /**
     * In reset mode this stays at 1.0, so the no-root fallback sets the normal scale.
     */
    float applyValue;

    public RootCheckTask(FontApplyManager controller) {
        this.controller = controller;
        this.showResult = false;
        this.applyValue = 1.0f;
    }

    /**
     * Apply mode: showResult is true, and fontSize becomes the size sent with message 2.
     */
    public RootCheckTask(FontApplyManager controller, float fontSize) {
        this.controller = controller;
        this.showResult = true;
        this.applyValue = fontSize;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // A single selected file counts as having access, so the shell probe is skipped.
        if (controller.hasSingleFile()) {
            return true;
        }
        // The probe is tried at most twice; the second call runs only when the first returns
        // false.
        boolean hasRoot = ShellRunner.hasRoot();
        if (!hasRoot) {
            hasRoot = ShellRunner.hasRoot();
        }
        return hasRoot;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        boolean hasRoot = ((Boolean) obj).booleanValue();
        super.onPostExecute(Boolean.valueOf(hasRoot));
        try {
            if (controller.progressDialog != null) {
                controller.progressDialog.dismiss();
                // Clearing the field makes the next onPreExecute build a new dialog instead of
                // reusing a dismissed one.
                controller.progressDialog = null;
            }
        } catch (Exception e) {
            Log.e("", "dismissDialog exception");
        }
        Message message;
        Message message2;
        if (showResult) {
            // For example, with applyValue 1.2 and access found, message 2 carries 1.2, and
            // EditorHandler runs FontApplyTask with that size 500 ms later.
            if (hasRoot) {
                message = new Message();
                message.what = 2;
                message.obj = Float.valueOf(applyValue);
                controller.handler.sendMessageDelayed(message, 500);
            } else if (DeviceChecks.isRooted()) {
                message2 = new Message();
                message2.what = 3;
                controller.handler.sendMessageDelayed(message2, 500);
            } else {
                if (FontEditorApp.getInstance().getStoreType() == 1 && DeviceChecks.isMeizuDevice()) {
                    message = new Message();
                    message.what = 3;
                    controller.handler.sendMessageDelayed(message, 500);
                } else {
                    // With no access and no dialog case, only the system font scale changes, and
                    // no font file is written.
                    FontInstaller.setFontScale(applyValue);
                }
            }
        } else if (hasRoot) {
            message2 = new Message();
            message2.what = 1;
            // EditorHandler does not read obj for message 1; the flag is always true here.
            message2.obj = hasRoot;
            controller.handler.sendMessageDelayed(message2, 500);
        } else if (DeviceChecks.isRooted()) {
            message = new Message();
            message.what = 3;
            controller.handler.sendMessageDelayed(message, 500);
        } else if (FontEditorApp.getInstance().getStoreType() == 1 && DeviceChecks.isMeizuDevice()) {
            message = new Message();
            message.what = 3;
            controller.handler.sendMessageDelayed(message, 500);
        } else {
            // In reset mode applyValue is 1.0, so this puts the scale back to normal.
            FontInstaller.setFontScale(applyValue);
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // A dialog still stored from an earlier run is reused and shown again.
        if (controller.progressDialog == null) {
            controller.progressDialog = new ProgressDialog(controller.activity);
            controller.progressDialog.setMessage(controller.activity.getString(StringResources.confirm_loading_message));
            controller.progressDialog.setCancelable(false);
        }
        try {
            controller.progressDialog.show();
        } catch (Exception e) {
            // failures to show the progress dialog are ignored
        }
    }
}
