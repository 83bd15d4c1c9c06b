/*
 * Drives each row of the main screen's navigation drawer through Screen and checks what the row
 * starts: dialogs found by their fragment tag, intents taken from the activity's shadow, toasts
 * and saved preferences. The tests fix the row positions: 0 is reboot, 1 settings, 3 feedback, 4
 * this app's store page, 5 change log, 6 more apps and 7 about. Row 2, the font picker, is
 * exercised in FontFileTest. Every test starts a fresh activity with Screen.start, so background
 * work and startup dialogs are done before a row is tapped.
 */
package com.lorvatia.font.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvatia.font.editor.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Reads the body text from the platform message view inside the dialog, so the test compares
     * what the user sees rather than what the fragment was given.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Takes the next intent queued by startActivity and returns its data Uri; each call consumes
     * one intent, so calls must follow the order of the taps.
     */
    private static String startedUri(FontSizeTabProActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    @Test
    public void rebootConfirmedButRefusedShowsTheFailure() {
        FontSizeTabProActivity activity = Screen.start();
        Screen.tapDrawer(activity, 0);
        AlertDialog confirm = Screen.dialog(activity, "reboot");
        assertEquals(activity.getString(R.string.confirm_reboot_message), message(confirm));
        // ShellCommand is never set rooted in this test, so the reboot attempt that confirming
        // starts cannot succeed, and a second dialog tagged rebootFail is expected instead.
        Screen.click(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.msg_reboot_fail), message(Screen.dialog(activity, "rebootFail")));
    }

    @Test
    public void settingsOpensThePreferences() {
        FontSizeTabProActivity activity = Screen.start();
        Screen.tapDrawer(activity, 1);
        // Row 1 starts the settings screen by explicit component, so the intent's class name
        // identifies the target.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FontSettingActivity.class.getName(), intent.getComponent().getClassName());

        // Builds the settings activity from that same intent, so it sees whatever the main screen
        // put in it.
        FontSettingActivity settings = Robolectric.buildActivity(FontSettingActivity.class, intent).setup().get();
        CheckBoxPreference force = (CheckBoxPreference) settings.findPreference(settings.getString(R.string.pref_force_modify_key));
        // setChecked persists the value, and isForceModify must read it back from the saved
        // preferences.
        force.setChecked(true);
        assertTrue(FontSettingActivity.isForceModify(settings));
        assertTrue(settings.findPreference(settings.getString(R.string.pref_auto_reboot_key)) instanceof CheckBoxPreference);
        // The listener is called directly with a null preference, so it must not depend on its
        // argument; it is expected to start a market search.
        settings.findPreference(settings.getString(R.string.pref_more_app_key)).getOnPreferenceClickListener()
                .onPreferenceClick(null);
        assertEquals("market://search?q=pub:exampledev", shadowOf(settings).getNextStartedActivity().getData().toString());
    }

    @Test
    public void feedbackMailsTheDeveloperOrSaysThereIsNoMailApp() {
        FontSizeTabProActivity activity = Screen.start();
        Screen.tapDrawer(activity, 3);
        // Row 3 builds a SENDTO mail intent whose subject carries the app name and version 1.0 and
        // whose body starts with device details.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getData().toString());
        assertEquals("Feedback on Font Sizes 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("MODEL: "));

        // With checkActivities on, the shadow throws ActivityNotFoundException for an intent no
        // installed activity handles, as on a device without a mail app; the activity must catch
        // it and show the mail_config toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screen.tapDrawer(activity, 3);
        assertEquals(activity.getString(R.string.mail_config), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluateAndMoreOpenTheStores() {
        FontSizeTabProActivity activity = Screen.start();
        Screen.tapDrawer(activity, 4);
        assertEquals("market://details?id=com.lorvatia.font.editor.pro", startedUri(activity));
        Screen.tapDrawer(activity, 6);
        assertEquals("market://search?q=pub:example-dev", startedUri(activity));

        PackageInfo amazon = new PackageInfo();
        amazon.packageName = "com.amazon.venezia";
        shadowOf(activity.getPackageManager()).installPackage(amazon);
        Screen.tapDrawer(activity, 6);
        assertEquals("amzn://apps/android?s=example-dev", startedUri(activity));
    }

    @Test
    public void changeLogShowsOncePerVersionAndFromTheDrawer() {
        // On this first start no versionCode has been saved, so it reads as 0 and differs from the
        // app's version 1; the change log opens and 1 is saved, as the last assertion shows.
        FontSizeTabProActivity first = Screen.start();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(first.getString(R.string.title_changelog), shadowOf(shown).getTitle().toString());
        // The dialog's only view is a WebView; the shadow keeps the last HTML given to
        // loadDataWithBaseURL, which holds the styles plus one h1 per release and one li per
        // change.
        String html = shadowOf((WebView) shadowOf(shown).getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("color: #006b9a"));
        assertTrue(html.contains("<h1>1.0</h1>"));
        assertTrue(html.contains("<li>Apply and restore the system font size</li>"));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(first).getInt("versionCode", 0));

        // Clearing the shadow's record leaves getLatestAlertDialog with only dialogs from the
        // second start; there the saved version 1 matches, so the unlicensed dialog is the latest.
        ShadowAlertDialog.reset();
        FontSizeTabProActivity second = Screen.start();
        assertEquals(second.getString(R.string.unlicensed_dialog_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Row 5 shows the change log whatever version is saved.
        Screen.tapDrawer(second, 5);
        assertEquals(second.getString(R.string.title_changelog), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aboutShowsTheVersion() {
        FontSizeTabProActivity activity = Screen.start();
        Screen.tapDrawer(activity, 7);
        // Row 7 shows an AlertDialogFragment tagged showAbout; its message is about_text formatted
        // with version 1.0, and the icon resource id travels in the fragment arguments under
        // iconId.
        AlertDialog about = Screen.dialog(activity, "showAbout");
        assertEquals(activity.getString(R.string.app_name), shadowOf(about).getTitle().toString());
        assertEquals(activity.getString(R.string.about_text, "1.0"), message(about));
        assertEquals(R.drawable.ic_launcher, ((AlertDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("showAbout")).getArguments().getInt("iconId"));
    }
}
