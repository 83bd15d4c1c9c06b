/*
 * Runnable that stops the progress indicator and sets the activity title to the app name, with a
 * suffix picked from three title strings.
 */
package com.lorvatia.font.editor;

import android.text.TextUtils;

import com.lorvatia.font.editor.pro.R;
import com.lorvatia.font.editor.sysfont.FontUtils;

final class TitleUpdateRunnable implements Runnable {
    final FontSizeTabProActivity activity;

    TitleUpdateRunnable(FontSizeTabProActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        String title = activity.getString(R.string.app_name);
        com.android.vending.a.a.a_2 helper = activity.iabHelper;
        String type = helper.a.getString(R.string.free_title);
        // Choice order: licensed_title when helper.a() is true, else release_title when the
        // channel is not 1 and the checked store package is installed, else free_title.
        if (helper.a())
            type = helper.a.getString(R.string.licensed_title);
        else if (FontEditorApp.getInstance().getChannel() != 1
                && FontUtils.isPackageInstalled(helper.a, "com.amazon.venezia"))
            type = helper.a.getString(R.string.release_title);
        // The free title adds no suffix, so only the other two produce "app_name(type)".
        if (!TextUtils.isEmpty(type) && !type.equals(activity.getString(R.string.free_title)))
            title = title + "(" + type + ")";
        activity.setTitle(title);
    }
}
