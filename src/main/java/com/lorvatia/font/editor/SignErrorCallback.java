/*
 * Positive action of the signature-error dialog: it asks FontUtils to uninstall this app's own
 * package, then finishes the activity.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.FontUtils;

final class SignErrorCallback implements PositiveCallback {
    final FontSizeBaseActivity activity;

    SignErrorCallback(FontSizeBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        FontUtils.uninstallPackage(activity, activity.getPackageName());
        activity.finish();
    }
}
