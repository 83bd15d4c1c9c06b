/*
 * Finds the activity the manifest declares for MAIN and LAUNCHER, starts it under Robolectric and
 * prints a text snapshot of its screen: title, tabs, button visibility, compare rows, drawer rows
 * and any dialog still showing. It asserts nothing, so it passes as long as starting and reading
 * the views does not throw.
 */
package com.lorvatia.font.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric and
 * prints what the screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Limiting the query to this package means the first match is the app's own launcher
        // activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // Loads the class by the resolved name, so the example follows the manifest rather than
        // naming an activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Idles five seconds so startup work and the dialogs it posts are done before printing;
        // unlike Screen.start, background tasks keep their default executor here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        System.out.println("Title: " + activity.getTitle());
        ViewPager pager = (ViewPager) activity.findViewById(com.lorvatia.font.editor.pro.R.id.pager);
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
            tabs.append(i == pager.getCurrentItem() ? "[" + pager.getAdapter().getPageTitle(i) + "] " : pager.getAdapter().getPageTitle(i) + " ");
        System.out.println("Tabs: " + tabs);
        System.out.println("Apply visible: " + (activity.findViewById(com.lorvatia.font.editor.pro.R.id.apply_button).getVisibility() == View.VISIBLE)
                + ", Restore visible: " + (activity.findViewById(com.lorvatia.font.editor.pro.R.id.restore_button).getVisibility() == View.VISIBLE));
        ListView compare = (ListView) activity.findViewById(android.R.id.list);
        for (int i = 0; i < compare.getAdapter().getCount(); i++)
            System.out.println("Compare row: " + ((TextView) compare.getAdapter().getView(i, null, compare)).getText());
        // The drawer's list has the same android.R.id.list id as the compare list, so it is looked
        // up inside left_drawer.
        ListView drawer = (ListView) activity.findViewById(com.lorvatia.font.editor.pro.R.id.left_drawer).findViewById(android.R.id.list);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++)
            System.out.println("Drawer item: " + ((DrawerMenuItem) drawer.getAdapter().getItem(i)).title);
        // getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
        // printed; a dialog without a message view prints an empty message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing())
                continue;
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + (message == null ? "" : message.getText()));
        }
    }
}
