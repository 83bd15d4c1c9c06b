/*
 * Runnable that, when run, turns off the activity's indeterminate progress indicator and does
 * nothing else.
 */
package com.lorvatia.font.editor;

final class HideProgressRunnable implements Runnable {
    final FontSizeTabProActivity activity;

    HideProgressRunnable(FontSizeTabProActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
    }
}
