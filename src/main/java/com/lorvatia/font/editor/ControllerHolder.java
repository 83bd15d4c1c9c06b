/*
 * A NegativeCallback that stores the FontApplyManager it is built with and adds no code of its
 * own.
 */
package com.lorvatia.font.editor;

final class ControllerHolder implements NegativeCallback {
    final FontApplyManager controller;

    ControllerHolder(FontApplyManager controller) {
        this.controller = controller;
    }
}
