/*
 * Positive-button callback whose onPositive does nothing, so the button triggers no action of its
 * own.
 */
package com.lorvatia.font.editor;

final class NoOpCallback implements PositiveCallback {
    final FontApplyManager manager;

    NoOpCallback(FontApplyManager fontApplyManager) {
        this.manager = fontApplyManager;
    }

    @Override
    public final void onPositive() {
    }
}
