/*
 * Negative-button callback that only stores its FontApplyManager and defines no behavior of its
 * own.
 */
package com.lorvatia.font.editor;

final class RestoreDialogListener implements NegativeCallback {

	final FontApplyManager manager;

	RestoreDialogListener(FontApplyManager fontApplyManager) {
		this.manager = fontApplyManager;
	}
}
