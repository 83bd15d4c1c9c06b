/*
 * Positive-button action for applying a font size: it either hands the work to a RootCheckTask or
 * sets the font scale directly.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.DeviceChecks;
import com.lorvatia.font.editor.sysfont.FontInstaller;

final class ApplyFontCallback implements PositiveCallback {

	/**
	 * When true, onPositive always takes the RootCheckTask path, even on devices that don't
	 * require root.
	 */
	final boolean reboot;
	final float fontSize;
	final FontApplyManager manager;

	ApplyFontCallback(FontApplyManager fontApplyManager, boolean reboot,
			float fontSize) {
		this.manager = fontApplyManager;
		this.reboot = reboot;
		this.fontSize = fontSize;
	}

	@Override
	public final void onPositive() {
		// Either flag is enough for the RootCheckTask path; only when reboot is false and
		// requiresRoot returns false is FontInstaller.setFontScale called with fontSize.
		if (reboot || DeviceChecks.requiresRoot()) {
			new RootCheckTask(this.manager, this.fontSize).execute();
		} else {
			FontInstaller.setFontScale(this.fontSize);
		}
	}
}
