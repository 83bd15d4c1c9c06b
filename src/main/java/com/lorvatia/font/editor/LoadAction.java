package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.DeviceChecks;
import com.lorvatia.font.editor.sysfont.FontInstaller;

/**
 * Positive-button action that puts the font scale back to 1.0, going through a root check first
 * when needed.
 */
final class LoadAction implements PositiveCallback {
    final FontApplyManager controller;
    final boolean autoRetry;

    LoadAction(FontApplyManager controller, boolean autoRetry) {
        this.controller = controller;
        this.autoRetry = autoRetry;
    }

    @Override
    public final void onPositive() {
        // Without autoRetry, without root and without a single selected file, only the system
        // scale is reset. The one-argument RootCheckTask also puts the selected file back,
        // through message 1.
        if (!autoRetry && !DeviceChecks.isRooted() && !controller.hasSingleFile()) {
            FontInstaller.setFontScale(1.0f);
        } else {
            new RootCheckTask(controller).execute();
        }
    }
}
