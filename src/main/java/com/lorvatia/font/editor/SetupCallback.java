/*
 * Positive-button callback that hands the manager's activity to a FontUtils helper when pressed,
 * so the manager must hold a live activity.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.FontUtils;

final class SetupCallback implements PositiveCallback {

	final FontApplyManager manager;

	SetupCallback(FontApplyManager fontApplyManager) {
		this.manager = fontApplyManager;
	}

	@Override
	public final void onPositive() {
		FontUtils.openMeizuAccount(this.manager.activity);
	}
}
