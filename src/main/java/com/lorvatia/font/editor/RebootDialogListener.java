/*
 * Negative-button callback set on the reboot prompt in promptReboot; it only keeps its
 * FontApplyManager.
 */
package com.lorvatia.font.editor;

final class RebootDialogListener implements NegativeCallback {

	final FontApplyManager manager;

	RebootDialogListener(FontApplyManager fontApplyManager) {
		this.manager = fontApplyManager;
	}
}
