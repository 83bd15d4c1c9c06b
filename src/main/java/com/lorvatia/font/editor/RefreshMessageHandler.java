/*
 * Handler that restarts the license check for message codes 1 and 2 alike, on the thread that
 * created it; any other code is ignored.
 */
package com.lorvatia.font.editor;

import android.os.Handler;
import android.os.Message;

final class RefreshMessageHandler extends Handler {
    final FontSizeTabProActivity activity;

    RefreshMessageHandler(FontSizeTabProActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 2:
                activity.startLicenseCheck();
                break;

            case 1:
                activity.startLicenseCheck();
                break;

            default:
                break;
        }
    }
}
