/*
 * A NegativeCallback that stores the FontApplyManager it is built with and adds no code of its
 * own.
 */
package com.lorvatia.font.editor;

final class ControllerRef implements NegativeCallback {
    final FontApplyManager controller;

    ControllerRef(FontApplyManager controller) {
        this.controller = controller;
    }
}
