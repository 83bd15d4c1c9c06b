/*
 * Builds a view intent for a store URI, optionally pinned to one store app, and starts it; each
 * opener returns null on success or the error message when no app can handle the intent.
 */
package com.lorvatia.font.editor.sysfont;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvatia.font.editor.FontEditorApp;

/**
 * Opens app-store pages: Google Play, the Amazon Appstore and the Meizu store.
 */
public final class MarketLauncher {

    /**
     * Null when the page opened, else the error.
     */
    private static String open(Context context, String uri, String storePackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A null package lets any app that handles the URI open it.
        intent.setPackage(storePackage);
        // The context may not be an activity, and starting an activity from other contexts
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            return e.getMessage();
        }
    }

    /**
     * The store page of the package.
     */
    public static String openAppMarket(Context context, String packageName) {
        return open(context, "market://details?id=" + packageName, null);
    }

    /**
     * The developer's apps: in the Amazon Appstore when it is installed, else in the store's
     * search.
     */
    public static String openAmazonOrMarket(Context context, String developer) {
        // Checks for the store app by package name before choosing its own URI scheme.
        if (FontUtils.isPackageInstalled(context, "com.amazon.venezia"))
            return open(context, "amzn://apps/android?s=" + Uri.encode(developer), "com.amazon.venezia");
        return open(context, "market://search?q=pub:" + Uri.encode(developer), null);
    }

    public static String openMeizuMarket(Context context) {
        return open(context, "mstore://details?package_name=" + context.getPackageName(), "com.meizu.mstore");
    }

    /**
     * True for the Meizu store build.
     */
    public static boolean isMeizuMarket(Context context) {
        // The context argument is not used; the build setting from the application decides.
        return FontEditorApp.getInstance().getStoreType() == 1;
    }
}
