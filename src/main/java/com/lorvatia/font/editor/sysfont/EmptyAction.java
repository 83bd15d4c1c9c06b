package com.lorvatia.font.editor.sysfont;

import com.lorvatia.font.editor.PositiveCallback;

/**
 * A public PositiveCallback whose onPositive does nothing when the positive action fires.
 */
public final class EmptyAction implements PositiveCallback {

    @Override
    public final void onPositive() {
    }
}
