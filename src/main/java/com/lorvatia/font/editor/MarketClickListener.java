/*
 * Dialog button handler that either retries the license check or sends the user to an app store,
 * and closes the screen when no usable store is installed.
 */
package com.lorvatia.font.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lorvatia.font.editor.pro.R;
import com.lorvatia.font.editor.sysfont.FontUtils;
import com.lorvatia.font.editor.sysfont.MarketLauncher;

final class MarketClickListener implements DialogInterface.OnClickListener {
    final FontSizeTabProActivity activity;
    final boolean retry;

    MarketClickListener(FontSizeTabProActivity activity, boolean retry) {
        super();
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // retry takes precedence: the check restarts and no store is opened.
        if (retry)
            activity.startLicenseCheck();
        else if (MarketLauncher.isMeizuMarket(activity)) {
            // For the store that MarketLauncher checks first, the store opens only if its package
            // is installed; otherwise a toast shows and the screen finishes.
            if (FontUtils.isPackageInstalled(activity, "com.meizu.mstore"))
                MarketLauncher.openMeizuMarket(activity);
            else {
                Toast.makeText(activity, activity.getString(R.string.msg_nomarket), Toast.LENGTH_LONG).show();
                activity.finish();
            }
        } else if (FontUtils.isPackageInstalled(activity, "com.android.vending")) {
            // With Play installed, the store page of this package opens, and the screen stays open.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits the intent to the Play app, so no chooser appears, and NEW_TASK
            // starts it in its own task.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            // With no store found, the screen closes.
            Toast.makeText(activity, activity.getString(R.string.msg_nomarket), Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
