/*
 * Runnable that hides the indeterminate progress indicator and then shows the license dialog,
 * passing showError unchanged to showLicenseDialog.
 */
package com.lorvatia.font.editor;

final class ProgressResultRunnable implements Runnable {
    final FontSizeTabProActivity activity;
    final boolean showError;

    ProgressResultRunnable(FontSizeTabProActivity activity, boolean showError) {
        super();
        this.activity = activity;
        this.showError = showError;
    }

    @Override
    public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showLicenseDialog(showError);
    }
}
