/*
 * Negative-button callback that only keeps the FontApplyManager passed in and adds no behavior of
 * its own.
 */
package com.lorvatia.font.editor;

final class ApplyDialogListener implements NegativeCallback {

	final FontApplyManager manager;

	ApplyDialogListener(FontApplyManager fontApplyManager) {
		this.manager = fontApplyManager;
	}
}
