/*
 * Checks the main screen's state right after start and its key handling. The screen has a
 * ViewPager of seven size tabs, where the tab matching the system font scale is selected and
 * titled Current. Its apply and restore buttons follow whether the selected tab is the current
 * one, and it has a two-row compare list and an eight-row drawer. Keys go through Screen.press,
 * and the drawer's slide is run by Screen.settle.
 */
package com.lorvatia.font.editor;

import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lorvatia.font.editor.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startSelectsTheTabOfTheCurrentScale() {
        // Writing 1.2 before start makes the activity select tab 4 and title it Current, while tab
        // 2 keeps its 100% title.
        Settings.System.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.FONT_SCALE, 1.2F);
        FontSizeTabProActivity activity = Screen.start();

        assertEquals(7, activity.pagerAdapter.getCount());
        assertEquals(4, activity.pager.getCurrentItem());
        assertEquals("Current", activity.pagerAdapter.getPageTitle(4));
        assertEquals("100%", activity.pagerAdapter.getPageTitle(2));
        // The selected tab is the current scale, so there is nothing to apply and only restore is
        // shown.
        assertEquals(View.GONE, activity.applyButton.getVisibility());
        assertEquals(View.VISIBLE, activity.restoreButton.getVisibility());
        assertEquals(2, activity.fontListView.getAdapter().getCount());
        ListView drawer = (ListView) activity.leftDrawer.findViewById(android.R.id.list);
        assertEquals(8, drawer.getAdapter().getCount());
        assertEquals("About", ((DrawerMenuItem) drawer.getAdapter().getItem(7)).title);
    }

    @Test
    public void changingTabSwitchesApplyAndRestore() {
        FontSizeTabProActivity activity = Screen.start();
        // Any other tab shows apply and hides restore; tab 2 is the current tab in this test, so
        // going back to it hides apply again.
        activity.pager.setCurrentItem(5);
        assertEquals(View.VISIBLE, activity.applyButton.getVisibility());
        assertEquals(View.GONE, activity.restoreButton.getVisibility());
        activity.pager.setCurrentItem(2);
        assertEquals(View.GONE, activity.applyButton.getVisibility());
        assertEquals(View.VISIBLE, activity.restoreButton.getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        FontSizeTabProActivity activity = Screen.start();
        // The first back press only shows back_toast and starts a two-second window.
        Screen.press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.back_toast), ShadowToast.getTextOfLatestToast());
        // Idling three seconds lets that window lapse, so the next press counts as a first press
        // again; only the press right after it finishes the activity.
        Screen.idle();
        Screen.press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(activity.isFinishing());
        Screen.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuKeyTogglesTheDrawer() {
        FontSizeTabProActivity activity = Screen.start();
        // Menu toggles the drawer; settle is needed because the drawer counts as open or closed
        // only once its slide has finished.
        Screen.press(activity, KeyEvent.KEYCODE_MENU);
        Screen.settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
        Screen.press(activity, KeyEvent.KEYCODE_MENU);
        Screen.settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
    }
}
