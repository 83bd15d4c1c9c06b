/*
 * Positive-button action that opens a store page through MarketLauncher; only when mode is 2 does
 * it also finish the activity, and any other mode leaves it open.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.sysfont.MarketLauncher;

final class ConfirmCallback implements PositiveCallback {
    final FontSizeTabProActivity activity;
    final int mode;

    ConfirmCallback(FontSizeTabProActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPositive() {
        MarketLauncher.openMeizuMarket(activity);
        if (mode == 2) {
            activity.finish();
        }
    }
}
