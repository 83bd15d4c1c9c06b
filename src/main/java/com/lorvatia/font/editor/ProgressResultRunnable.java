package com.lorvatia.font.editor;

/**
 * Hides the spinner, then shows the license dialog with showError passed through.
 */
final class ProgressResultRunnable implements Runnable {
    final FontSizeTabProActivity activity;
    final boolean showError;

    ProgressResultRunnable(FontSizeTabProActivity fontsizetabproactivity, boolean flag) {
        super();
        this.activity = fontsizetabproactivity;
        this.showError = flag;
    }

    @Override
    public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showLicenseDialog(showError);
    }
}
