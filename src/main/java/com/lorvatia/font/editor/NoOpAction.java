/*
 * A PositiveCallback that keeps the controller but does nothing when its positive action fires.
 */
package com.lorvatia.font.editor;

final class NoOpAction implements PositiveCallback {
    final FontApplyManager controller;

    NoOpAction(FontApplyManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onPositive() {
    }
}
