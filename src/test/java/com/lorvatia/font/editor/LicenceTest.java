/*
 * Covers the unlicensed dialog the main screen opens at start. The licence check used here always
 * answers false, so the dialog is expected on every start and after each retry or return to the
 * screen. Its buttons lead to a store, to finishing the activity or to a new check. Which one
 * depends on the store packages the shadow package manager reports as installed and on
 * FontEditorApp's storeType.
 */
package com.lorvatia.font.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;

import com.lorvatia.font.editor.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    /** The latest unlicensed dialog shown. */
    private static AlertDialog licenceDialog(FontSizeTabProActivity activity) {
        // Walks the shown dialogs from newest to oldest and returns the first with the unlicensed
        // title, so after a retry the newer dialog wins; String.valueOf copes with a null title.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (activity.getString(R.string.unlicensed_dialog_title).equals(String.valueOf(shadowOf(dialogs.get(i)).getTitle())))
                return (AlertDialog) dialogs.get(i);
        throw new AssertionError("no unlicensed dialog");
    }

    /**
     * Registers a bare package so the activity's installed-package lookups find it.
     */
    private static void installed(FontSizeTabProActivity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void unlicensedDialogShowsAtStartAndBackDoesNotCloseIt() {
        FontSizeTabProActivity activity = Screen.start();
        AlertDialog dialog = licenceDialog(activity);
        assertEquals(activity.getString(R.string.unlicensed_dialog_body), String.valueOf(shadowOf(dialog).getMessage()));
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // A full back press, down then up, must leave the dialog showing, so only its buttons end
        // it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        Screen.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeButtonOpensPlayOrWithNoStoreFinishes() {
        FontSizeTabProActivity activity = Screen.start();
        // With the Play package installed, the store button opens this app's market page aimed at
        // that package and leaves the activity running.
        installed(activity, "com.android.vending");
        Screen.click(licenceDialog(activity), DialogInterface.BUTTON_POSITIVE);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.lorvatia.font.editor.pro", play.getData().toString());
        assertEquals("com.android.vending", play.getPackage());
        assertFalse(activity.isFinishing());

        FontSizeTabProActivity noStore = Screen.start();
        // With that package removed, no store can take the intent, so the button shows
        // msg_nomarket and finishes the activity instead.
        shadowOf(noStore.getPackageManager()).removePackage("com.android.vending");
        Screen.click(licenceDialog(noStore), DialogInterface.BUTTON_POSITIVE);
        assertEquals(noStore.getString(R.string.msg_nomarket), ShadowToast.getTextOfLatestToast());
        assertTrue(noStore.isFinishing());
    }

    @Test
    public void retryAndComingBackRerunTheCheck() {
        // Built without Screen.start so that the controller is kept for the lifecycle calls below.
        ActivityController<FontSizeTabProActivity> controller = Robolectric.buildActivity(FontSizeTabProActivity.class).setup();
        FontSizeTabProActivity activity = controller.get();
        Screen.idle();
        installed(activity, "com.amazon.venezia");
        // Passing true gives the retry variant, whose positive button is labelled retry_button.
        activity.showLicenseDialog(true);
        AlertDialog retry = licenceDialog(activity);
        assertEquals(activity.getString(R.string.retry_button), retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Retry runs the check again and replaces the dialog with a new one carrying the normal
        // body; afterwards the title has release_title in parentheses after the app name.
        Screen.click(retry, DialogInterface.BUTTON_POSITIVE);
        AlertDialog again = licenceDialog(activity);
        assertNotSame(retry, again);
        assertEquals(activity.getString(R.string.unlicensed_dialog_body), String.valueOf(shadowOf(again).getMessage()));
        assertEquals(activity.getString(R.string.app_name) + "(" + activity.getString(R.string.release_title) + ")",
                activity.getTitle().toString());

        // Going through stop and restart back to resume runs the check once more, so yet another
        // dialog appears.
        controller.pause().stop().restart().start().resume();
        Screen.idle();
        assertNotSame(again, licenceDialog(activity));
    }

    @Test
    public void meizuStoreBuildOpensTheMeizuStore() {
        // Set before the activity starts; with storeType 1 the positive button reads
        // meizu_license_pay, targets the store package asserted below and finishes the activity
        // after the tap.
        FontEditorApp.getInstance().storeType = 1;
        FontSizeTabProActivity activity = Screen.start();
        AlertDialog dialog = Screen.dialog(activity, "license");
        assertEquals(activity.getString(R.string.meizu_license_pay), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Screen.click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.meizu.mstore", store.getPackage());
        assertTrue(activity.isFinishing());
    }
}
