/*
 * A package-private PositiveCallback with an empty onPositive, used as the OK action of the
 * reboot-failure dialog.
 */
package com.lorvatia.font.editor.sysfont;

import com.lorvatia.font.editor.PositiveCallback;

final class SilentAction implements PositiveCallback {
    @Override
    public final void onPositive() {
    }
}
