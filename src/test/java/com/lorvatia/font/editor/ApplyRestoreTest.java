/*
 * Robolectric tests of the apply and restore flows on the Pro font-size screen. Each starts the
 * activity through Screen, picks a tab, clicks a button, finds the resulting dialog by tag, clicks
 * it and checks the system font scale. Setting device.root points DeviceChecks at an empty
 * temporary folder, so a test controls whether an su binary appears to exist.
 */
package com.lorvatia.font.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.lorvatia.font.editor.pro.R;
import com.lorvatia.font.editor.sysfont.FontInstaller;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyRestoreTest {
    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    @After
    public void forgetDevice() {
        // Cleared after each test so the next one reads device paths from the real root again.
        System.clearProperty("device.root");
    }

    private static String message(AlertDialog dialog) {
        // Reads the text shown in the dialog's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void applySetsTheSystemScaleAndReloadSelectsIt() {
        System.setProperty("device.root", device.getRoot().getPath());
        FontSizeTabProActivity activity = Screen.start();
        // Tab 5 is the tab whose apply sets a scale of 1.3, as the assertion below checks.
        activity.pager.setCurrentItem(5);
        activity.applyButton.performClick();
        AlertDialog dialog = Screen.dialog(activity, "apply");
        assertEquals(activity.getString(R.string.restore_size), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        Screen.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1.3F, FontInstaller.getFontScale(), 0.0001F);

        // A new intent followed by idling lets the screen reload and reselect the tab that matches
        // the stored scale.
        activity.onNewIntent(new android.content.Intent());
        Screen.idle();
        assertEquals(5, activity.pager.getCurrentItem());
        assertEquals("Current", activity.pagerAdapter.getPageTitle(5));
        assertEquals("100%", activity.pagerAdapter.getPageTitle(2));
    }

    @Test
    public void restoreSetsTheScaleBackToOne() {
        // The scale is set before start so restore has something to undo.
        FontInstaller.setFontScale(1.3F);
        FontSizeTabProActivity activity = Screen.start();
        activity.restoreButton.performClick();
        Screen.click(Screen.dialog(activity, "restore"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1.0F, FontInstaller.getFontScale(), 0.0F);
    }

    @Test
    public void autoRebootNoteOnlyWithBothSettings() {
        FontSizeTabProActivity activity = Screen.start();
        String note = activity.getString(R.string.msg_auto_reboot);
        // Auto reboot alone must not add the note to the apply message.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.pref_auto_reboot_key), true).commit();
        activity.pager.setCurrentItem(5);
        activity.applyButton.performClick();
        assertFalse(message(Screen.dialog(activity, "apply")).contains(note));
        Screen.dialog(activity, "apply").dismiss();

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.pref_force_modify_key), true).commit();
        activity.applyButton.performClick();
        assertTrue(message(Screen.dialog(activity, "apply")).endsWith("\n" + note));
        activity.pager.setCurrentItem(2);
        activity.restoreButton.performClick();
        assertTrue(message(Screen.dialog(activity, "restore")).endsWith("\n" + note));
    }

    @Test
    public void withoutRootAnSuBinaryOrAMeizuStoreBuildShowsTheNoRootDialog() throws Exception {
        System.setProperty("device.root", device.getRoot().getPath());
        // An su file under the temporary root makes the device look rooted, yet apply still ends
        // in the no-root dialog and leaves the scale at 1.0.
        new File(device.newFolder("system", "xbin"), "su").createNewFile();
        FontSizeTabProActivity activity = Screen.start();
        activity.pager.setCurrentItem(5);
        activity.applyButton.performClick();
        Screen.click(Screen.dialog(activity, "apply"), DialogInterface.BUTTON_POSITIVE);
        AlertDialog noRoot = Screen.dialog(activity, "noRoot");
        assertEquals(activity.getString(R.string.msg_no_root, activity.getString(R.string.onekey_root_url)), message(noRoot));
        assertEquals(1.0F, FontInstaller.getFontScale(), 0.0F);
        Screen.click(noRoot, DialogInterface.BUTTON_POSITIVE);

        // The Meizu store build on a Meizu device, with no su binary.
        new File(device.getRoot(), "system/xbin/su").delete();
        ShadowBuild.setManufacturer("Meizu");
        // The package-private field is set directly to act as the store type 1 build.
        FontEditorApp.getInstance().storeType = 1;
        activity.applyButton.performClick();
        Screen.click(Screen.dialog(activity, "apply"), DialogInterface.BUTTON_POSITIVE);
        AlertDialog meizu = Screen.dialog(activity, "noRoot");
        assertEquals(activity.getString(R.string.meizu_no_root), message(meizu));
        Screen.click(meizu, DialogInterface.BUTTON_POSITIVE);
        // The positive button on this variant starts an activity in the account package named
        // here.
        assertEquals("com.meizu.account", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(1.0F, FontInstaller.getFontScale(), 0.0F);
    }
}
