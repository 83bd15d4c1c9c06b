/*
 * A positive action that asks FontInstaller to reboot and, when that returns false, has the
 * controller show its reboot-failure message.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.FontInstaller;

final class RetryAction implements PositiveCallback {
    final FontApplyManager controller;

    RetryAction(FontApplyManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onPositive() {
        if (!FontInstaller.reboot()) {
            controller.showRebootFailure();
        }
    }
}
