/*
 * Loads the typefaces at the first selected file's path and reads the scale the selected files
 * carry off the UI thread, then updates the screen on it. onPreExecute may show the activity's
 * shared progress dialog; onPostExecute closes it, stores the scale in fontPercent, relabels every
 * tab, moves the pager to the tab for that scale, refreshes the size adapter and buttons, and
 * hands the scale to each page fragment. All state lives in the activity's fields.
 */
package com.lorvatia.font.editor;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.lorvatia.font.editor.sysfont.FontScaleReader;
import com.lorvatia.font.editor.sysfont.FontUtils;
import com.lorvatia.font.editor.sysfont.TypefaceCache;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Raw AsyncTask: doInBackground returns a Float that onPostExecute casts back. It reads the one
 * selected font file.
 */
final class LoadFontFileTask extends AsyncTask {
    final FontSizeBaseActivity activity;
    private boolean showDialog;

    public LoadFontFileTask(FontSizeBaseActivity activity, boolean showDialog) {
        super();
        this.activity = activity;
        this.showDialog = showDialog;
    }

    private Float loadFontFile() {

        // Index 0 is only reached through code 1, which requires exactly one selected file.
        File file = activity.selectedFiles.get(0);

        TypefaceCache.loadFontsFromDir(file.getPath());
        try {
            // readScale compares each file with its pristine copy; a file rewritten from a
            // unitsPerEm of 2048 to 1575 yields about 1.3.
            return Float.valueOf(FontScaleReader.readScale(activity.selectedFiles));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // A read failure falls back to 1.0, the unchanged scale, so the screen still updates.
        return Float.valueOf(1.0F);
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        return loadFontFile();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Float result = (Float) obj;
        super.onPostExecute(result);
        // The dialog field is shared with LoadFontSizeTask. Dismiss errors are ignored, and it is
        // nulled so the next task builds a fresh one.
        if (activity.progressDialog != null)
            try {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            } catch (Exception e) {
            }
        // fontPercent is set before the loop so the map below carries the same value.
        activity.fontPercent = result.floatValue();
        // The tab index is looked up once and reused for the labels, the pager position and the
        // button state.
        int i = activity.indexOfSize(result.floatValue());
        for (int j = 0; j < activity.pagerAdapter.tabs.size(); j++) {
            // fontSizes must have an entry for every tab, or get throws.
            float size = activity.fontSizes.get(j).floatValue();
            String title = FontUtils.formatPercent(size);
            // Only the tab matching the loaded scale is relabelled "current"; all others show
            // their percentage.
            if (j == i)
                title = activity.getString(R.string.label_current);
            activity.pagerAdapter.tabs.get(j).title = title;
        }

        activity.pagerAdapter.notifyDataSetChanged();
        // ViewPager does not report a reselected page, so buttons are refreshed explicitly.
        activity.pager.setCurrentItem(i);
        activity.fontSizeAdapter.notifyDataSetChanged();
        activity.updateButtonVisibility(i);
        if (result != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Every fragment receives the same map with the scale as a Float, matching the cast in
            // FontSizeFragment.
            map.put("font_percent", Float.valueOf(activity.fontPercent));
            int k = activity.pagerAdapter.tabs.size();
            for (int l = 0; l < k; l++) {
                TabPagerAdapter adapter = activity.pagerAdapter;
                // instantiateItem returns each page's fragment, adding one for pages not yet
                // created, so pages off screen also receive the scale.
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
        // The dialog shows only for user actions and is reused if one exists. Show errors are
        // ignored.
        if (showDialog) {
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
