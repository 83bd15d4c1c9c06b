/*
 * Base drawer hook class that keeps the host activity and gives empty setup, onOpen and onClose
 * methods for subclasses to override.
 */
package com.lorvatia.font.editor;

class ActionBarDrawerDelegate {
    final BaseDrawerActivity activity;

    ActionBarDrawerDelegate(BaseDrawerActivity dlActivity) {
        this.activity = dlActivity;
    }

    public void setup() {
    }

    public void onOpen() {
    }

    public void onClose() {
    }
}
