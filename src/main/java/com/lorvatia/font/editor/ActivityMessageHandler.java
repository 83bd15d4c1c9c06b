/*
 * Runs the queued and delayed work of FontSizeBaseActivity on the thread that created the handler,
 * choosing the work by message.what. Code 0 clears the back-press count, and 5 forwards a drawer
 * item to onMenuAction. Code 4 compares the stored version code. Codes 1 and 2 start a fresh file
 * load task or system-scale load task. Code 3 pushes the activity's fontPercent to every tab
 * fragment that implements FontPercentReceiver. Each case writes activity fields directly, so the
 * handler depends on the package-private backPressCount, fileLoadTask and sizeLoadTask.
 */
package com.lorvatia.font.editor;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.lorvatia.font.editor.sysfont.TypefaceCache;

import java.util.HashMap;
import java.util.Map;

final class ActivityMessageHandler extends Handler {
    final FontSizeBaseActivity activity;

    ActivityMessageHandler(FontSizeBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 0:
                // Ends the two-second window opened by the first back press, so the next press
                // shows the toast again instead of finishing.
                activity.backPressCount = 0;
                break;

            case 5:
                activity.onMenuAction(message.arg1);
                break;

            case 4: {
                // Show the change log once after each version upgrade
                com.b.a_2 changeLog = new com.b.a_2(activity);
                changeLog.b = "h1 { margin-left: 10px; font-size: 12pt; color: #006b9a; margin-bottom: 0px;}li { margin-left: 0px; font-size: 12pt; padding-top: 10px; }ul { padding-left: 30px; margin-top: 0px; }.summary { margin-left: 10px; font-size: 10pt; color: #006b9a; margin-top: 5px; display: block; clear: left; }.date { margin-left: 10px; font-size: 10pt; color: #006b9a; margin-top: 5px; display: block; }";
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(changeLog.a);
                // A missing key reads as 0, so on a first install any positive value from
                // changeLog.a() counts as newer and b() runs once.
                int lastVersion = prefs.getInt("versionCode", 0);
                int currentVersion = changeLog.a();
                if (currentVersion > lastVersion) {
                    changeLog.b();
                    SharedPreferences.Editor editor = prefs.edit();
                    // The value is stored only after b() has run, so the same version cannot pass
                    // the check again; commit writes synchronously.
                    editor.putInt("versionCode", currentVersion);
                    editor.commit();
                }
                break;
            }

            case 1:
                // Clears cached typefaces so previews rebuild from the new font. The old fileLoadTask
                // is replaced, not cancelled. msg.obj must be a Boolean, as scheduleLoad always
                // sends.
                TypefaceCache.clearCache();
                boolean showFileDialog = ((Boolean) message.obj).booleanValue();
                activity.fileLoadTask = new LoadFontFileTask(activity, showFileDialog);
                activity.fileLoadTask.execute(new Void[0]);
                break;

            case 2:
                TypefaceCache.clearCache();
                // Same rules as code 1, for the size load task.
                boolean showSizeDialog = ((Boolean) message.obj).booleanValue();
                activity.sizeLoadTask = new LoadFontSizeTask(activity, showSizeDialog);
                activity.sizeLoadTask.execute(new Void[0]);
                break;

            case 3:
                // Every tab gets the map, not only the visible one, because instantiateItem is
                // asked for each position in turn.
                int i = activity.pagerAdapter.tabs.size();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("font_percent", Float.valueOf(activity.fontPercent));
                for (int j = 0; j < i; j++) {
                    TabPagerAdapter adapter = activity.pagerAdapter;
                    Fragment fragment = (Fragment) adapter.instantiateItem(adapter.viewPager, j);
                    if (fragment instanceof FontPercentReceiver)
                        ((FontPercentReceiver) fragment).updateFontPercent(map);
                }
                // Commits the fragments added above, or the pager would add them a second time.
                activity.pagerAdapter.finishUpdate(activity.pagerAdapter.viewPager);

                break;
        }
    }
}
