package com.lorvatia.font.editor;

/**
 * Hides the title-bar progress spinner. Must run on the UI thread.
 */
final class HideProgressRunnable implements Runnable {
    final FontSizeTabProActivity activity;

    HideProgressRunnable(FontSizeTabProActivity fontsizetabproactivity) {
        super();
        this.activity = fontsizetabproactivity;
    }

    @Override
    public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
    }
}
