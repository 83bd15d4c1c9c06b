/*
 * Runs the font-size screen and, right after creation, a check through iabHelper that decides
 * between hiding the spinner and showing the unlicensed dialog. Returning to the activity reruns
 * it through the handler. The dialog takes one of two forms: for the store type 1 build a
 * non-cancelable dialog fragment with callbacks, otherwise a platform AlertDialog whose positive
 * button goes to the store or retries.
 */
package com.lorvatia.font.editor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.lorvatia.font.editor.pro.R;
import com.lorvatia.font.editor.sysfont.MarketLauncher;

/**
 * The Pro launcher: the font-size screen behind a licence check that runs at start.
 */
public class FontSizeTabProActivity extends FontSizeBaseActivity {
    com.android.vending.a.a.a_2 iabHelper;

    // Code 1 reruns the check when the user comes back, for example from the store page.
    private final Handler refreshHandler = new RefreshMessageHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, and super.onCreate sets the
        // drawer layout, so this call has to come first.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        iabHelper = new com.android.vending.a.a.a_2(this);
        startLicenseCheck();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshHandler.sendEmptyMessage(1);
    }

    /**
     * Shows the spinner and asks the helper; the title gets its suffix, and a refused licence
     * shows the unlicensed dialog.
     */
    void startLicenseCheck() {
        setProgressBarIndeterminateVisibility(true);
        // The call is made on the calling thread and its result is used at once; the runnables
        // below only update the UI.
        boolean licensed = iabHelper.a();
        runOnUiThread(new TitleUpdateRunnable(this));
        runOnUiThread(licensed ? new HideProgressRunnable(this) : new ProgressResultRunnable(this, false));
    }

    /**
     * showError offers a retry of the check; otherwise the store. The dialog cannot be cancelled.
     */
    void showLicenseDialog(boolean showError) {
        if (MarketLauncher.isMeizuMarket(this)) {
            AlertDialogFragment fragment = AlertDialogFragment.newInstance().setDefaultPositive()
                    .setTitle(getString(R.string.unlicensed_dialog_title))
                    .setMessage(getString(showError ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body));
            // Passes 1 with the retry text and 2 with the first-refusal text.
            fragment.setPositiveCallback(new ConfirmCallback(this, showError ? 1 : 2));
            fragment.setNegativeCallback(new FontSizeActivityRef(this));
            fragment.disableCancel();
            fragment.show(getSupportFragmentManager(), "license");
            return;
        }
        // With setCancelable(false) only the buttons or the key listener can close this dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.unlicensed_dialog_title)
                .setMessage(showError ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(showError ? R.string.retry_button : R.string.buy_button, new MarketClickListener(this, showError))
                .setNegativeButton(R.string.quit_button, new FinishOnClickListener(this))
                .setCancelable(false)
                .setOnKeyListener(new SearchBackKeyListener(this))
                .show();
    }
}
