/*
 * Neutral-button action that chooses between a RootCheckTask and a direct
 * FontInstaller.setFontScale call by the reboot flag alone.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.FontInstaller;

final class ConditionalApplyCallback implements NeutralCallback {

    final FontApplyManager manager;
    final boolean reboot;
    final float fontSize;

    ConditionalApplyCallback(FontApplyManager fontApplyManager, boolean reboot,
            float fontSize) {
        this.manager = fontApplyManager;
        this.reboot = reboot;
        this.fontSize = fontSize;
    }

    @Override
    public final void onNeutral() {
        // Unlike ApplyFontCallback, no device root check is made here, and the RootCheckTask is
        // built without fontSize, so the size is used only on the non-reboot path.
        if (reboot) {
            new RootCheckTask(this.manager).execute();
        } else {
            FontInstaller.setFontScale(this.fontSize);
        }
    }
}
