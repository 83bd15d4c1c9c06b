/*
 * Runs as an AsyncTask. onPreExecute may show the shared progress dialog, doInBackground picks the
 * scale source from the force-modify setting, and onPostExecute applies the result on the main
 * thread. The result becomes fontPercent before indexOfSize and updateButtonVisibility read it, so
 * the tab titles, the selected page and the choice between Apply and Restore all agree with it.
 * Params and result are untyped, so the background value travels as a Float that onPostExecute
 * casts back.
 */
package com.lorvatia.font.editor;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.lorvatia.font.editor.sysfont.FontInstaller;
import com.lorvatia.font.editor.sysfont.FontScaleReader;
import com.lorvatia.font.editor.sysfont.FontUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the scale already in effect and refreshes tabs, buttons and previews, the same way
 * LoadFontFileTask does.
 */
final class LoadFontSizeTask extends AsyncTask {
    final FontSizeBaseActivity activity;
    private boolean showDialog;

    public LoadFontSizeTask(FontSizeBaseActivity activity, boolean showDialog) {
        super();
        this.activity = activity;
        this.showDialog = showDialog;
    }

    private Float loadFontSize() {
        // With force-modify on, the scale is read from the listed font files; an IOException is
        // printed and the method falls through to 1.0.
        if (FontSettingActivity.isForceModify(activity)) {
            List<File> list = FontInstaller.listFonts();
            try {
                return Float.valueOf(FontScaleReader.readScale(list));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Otherwise the value from FontInstaller is returned as it is; a value of 1.0 ends in
            // the same 1.0 fallback.
            float scale = FontInstaller.getFontScale();
            if (scale != 1.0F)
                return Float.valueOf(scale);
        }
        return Float.valueOf(1.0F);
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        return loadFontSize();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Float result = (Float) obj;
        super.onPostExecute(result);
        // Shares progressDialog with LoadFontFileTask and nulls it after dismissing.
        if (activity.progressDialog != null)
            try {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            } catch (Exception e) {
            }
        activity.fontPercent = result.floatValue();
        int i = activity.indexOfSize(result.floatValue());
        for (int j = 0; j < activity.pagerAdapter.tabs.size(); j++) {
            float size = activity.fontSizes.get(j).floatValue();
            String title = FontUtils.formatPercent(size);
            // Only the tab whose index matches gets label_current, and the others show their
            // percent. For a result of 1.15 over steps 0.85, 1.0, 1.15 and 1.3, tab 2 is
            // relabelled and the 1.0 tab loses the label it got in onCreate.
            if (j == i)
                title = activity.getString(R.string.label_current);
            activity.pagerAdapter.tabs.get(j).title = title;
        }

        // Notifying the adapter lets the pager pick up the new titles before it moves to the
        // current tab.
        activity.pagerAdapter.notifyDataSetChanged();
        activity.pager.setCurrentItem(i);
        activity.fontSizeAdapter.notifyDataSetChanged();
        activity.updateButtonVisibility(i);
        if (result != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("font_percent", Float.valueOf(activity.fontPercent));
            int k = activity.pagerAdapter.tabs.size();
            for (int l = 0; l < k; l++) {
                TabPagerAdapter adapter = activity.pagerAdapter;
                Fragment fragment = (Fragment) adapter.instantiateItem(adapter.viewPager, l);
                if (fragment instanceof FontPercentReceiver)
                    ((FontPercentReceiver) fragment).updateFontPercent(map);
            }
            // Commits the fragments added above, or the pager would add them a second time.
            activity.pagerAdapter.finishUpdate(activity.pagerAdapter.viewPager);

        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (showDialog) {
            // The dialog is built once and reused while the field stays set; it cannot be
            // cancelled, so it stays until a load task dismisses it.
            if (activity.progressDialog == null) {
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage(activity
                        .getString(R.string.confirm_loading_message));
                activity.progressDialog.setCancelable(false);
            }
            try {
                activity.progressDialog.show();
            } catch (Exception exception) {
            }
        }
    }
}
