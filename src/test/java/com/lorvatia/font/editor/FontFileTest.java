/*
 * Checks font rewriting end to end on real TrueType bytes. Each test copies one font into a
 * temporary device tree and drives the main screen to apply or restore a size. It then compares
 * the file's unitsPerEm or raw bytes. The device.root property is set to that tree for each test
 * and cleared afterwards, along with ShellCommand's rooted flag, so no test inherits another's
 * root state. FontScaleReader serves both to read unitsPerEm and to recover the applied scale from
 * the files.
 */
package com.lorvatia.font.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.lorvatia.font.editor.pro.R;
import com.lorvatia.font.editor.sysfont.FontScaleReader;
import com.shell.exec.command.ShellCommand;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FontFileTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so rewritten fonts
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    /**
     * Read once, when the class loads, from the host machine's DejaVu Sans; if that file is
     * absent, read throws and every test in the class fails to initialize. The assertions expect
     * it to have 2048 units per em.
     */
    private static final byte[] DEJAVU = read(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));

    private File fonts;

    /**
     * Wraps the checked IOException so read can be used in the static field initializer.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a fresh copy of the reference font under system/fonts with the given name, replacing
     * any earlier file of that name.
     */
    private File font(String name) throws IOException {
        File file = new File(fonts, name);
        Files.write(file.toPath(), DEJAVU);
        return file;
    }

    private static int unitsPerEm(File file) throws IOException {
        return FontScaleReader.unitsPerEm(read(file));
    }

    @Before
    public void deviceFolder() throws IOException {
        // Must be set before any activity starts: the tests place fonts under system/fonts of this
        // root and expect the app to find them there.
        System.setProperty("device.root", device.getRoot().getPath());
        fonts = device.newFolder("system", "fonts");
    }

    @After
    public void forgetDevice() {
        System.clearProperty("device.root");
        // setRooted is static state, so it is reset here or the next test would start rooted.
        ShellCommand.setRooted(false);
    }

    /**
     * Selects the tab, taps apply and confirms the dialog tagged apply; tab 5 is the 1.3 scale, as
     * readScale reports after applying it.
     */
    private static void apply(FontSizeTabProActivity activity, int tab) {
        activity.pager.setCurrentItem(tab);
        activity.applyButton.performClick();
        Screen.click(Screen.dialog(activity, "apply"), DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * commit writes synchronously, so the preference is saved before Screen.start creates the
     * activity that reads it.
     */
    private static void forceModify(android.content.Context activity) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.pref_force_modify_key), true).commit();
    }

    @Test
    public void pickedFileIsRewrittenAndRestoredWithoutRoot() throws Exception {
        File picked = font("Picked.ttf");
        FontSizeTabProActivity activity = Screen.start();
        Screen.tapDrawer(activity, 2);
        // Row 2 starts a chooser for result with request code 1; the GET_CONTENT intent sits
        // inside it as EXTRA_INTENT, typed for .ttf files.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        Intent getContent = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("application/x-font-ttf", getContent.getType());
        // Delivers the picked file's Uri as RESULT_OK for the chooser intent, then idles so the
        // activity's handling finishes before selectedFiles is checked.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screen.idle();
        assertEquals(Collections.singletonList(picked), activity.selectedFiles);

        apply(activity, 5);
        // Without root, the picked file itself is rewritten: 2048 units per em divided by the 1.3
        // scale is 1575.38, which the int cast truncates to 1575.
        assertEquals((int) (2048 / 1.3F), unitsPerEm(picked));
        assertEquals(1.3F, FontScaleReader.readScale(activity.selectedFiles), 0.001F);
        assertEquals("Current", activity.pagerAdapter.getPageTitle(5));

        activity.restoreButton.performClick();
        Screen.click(Screen.dialog(activity, "restore"), DialogInterface.BUTTON_POSITIVE);
        // Restoring writes the picked file back byte for byte, and the 100% tab becomes the
        // current one.
        assertArrayEquals(DEJAVU, read(picked));
        assertEquals("Current", activity.pagerAdapter.getPageTitle(2));
    }

    @Test
    public void openingWithAFontFileSelectsAndPreviewsIt() throws Exception {
        File opened = font("Opened.ttf");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(opened));
        // Checks that the manifest routes a VIEW of a file Uri to the main activity.
        assertEquals(FontSizeTabProActivity.class.getName(),
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        FontSizeTabProActivity activity = Screen.start(view);
        assertEquals(Collections.singletonList(opened), activity.selectedFiles);
        // Builds the first row of the font list; a non-null typeface shows that the opened font
        // was loaded for preview.
        TextView row = (TextView) activity.fontSizeAdapter.getView(0, null, activity.fontListView);
        assertNotNull(row.getTypeface());
    }

    @Test
    public void forceModifyWithRootRewritesTheSystemFontsAndAsksForAReboot() throws Exception {
        File sans = font("DroidSans.ttf");
        File fallback = font("DroidSansFallback.ttf");
        File other = font("Other.ttf");
        ShellCommand.setRooted(true);
        forceModify(org.robolectric.RuntimeEnvironment.getApplication());
        FontSizeTabProActivity activity = Screen.start();
        apply(activity, 5);
        // Both DroidSans and DroidSansFallback get 2048 / 1.3 = 1575 units per em, while Other.ttf
        // stays byte-identical, so only those two names are rewritten.
        assertEquals((int) (2048 / 1.3F), unitsPerEm(sans));
        assertEquals((int) (2048 / 1.3F), unitsPerEm(fallback));
        assertArrayEquals(DEJAVU, read(other));
        assertEquals("Current", activity.pagerAdapter.getPageTitle(5));

        AlertDialog reboot = Screen.dialog(activity, "reboot");
        assertEquals(activity.getString(R.string.confirm_reboot_apply_message),
                ((TextView) reboot.findViewById(android.R.id.message)).getText().toString());
        Screen.click(reboot, DialogInterface.BUTTON_POSITIVE);
        // sentCommands records the shell commands in order: id first, then reboot once the reboot
        // dialog is confirmed.
        assertEquals(Arrays.asList("id", "reboot"), ShellCommand.sentCommands());

        // The apply dialog's "restore size" button puts the fonts back.
        activity.applyButton.performClick();
        Screen.click(Screen.dialog(activity, "apply"), DialogInterface.BUTTON_NEUTRAL);
        assertArrayEquals(DEJAVU, read(sans));
        assertArrayEquals(DEJAVU, read(fallback));
    }

    @Test
    public void forceModifyWithoutGrantedRootShowsTheNoRootDialog() throws Exception {
        File sans = font("DroidSans.ttf");
        // An su file exists under system/bin, but the shell is not set rooted. Applying with
        // force-modify must therefore show noRoot, leave the font unchanged and send no command.
        new File(device.newFolder("system", "bin"), "su").createNewFile();
        forceModify(org.robolectric.RuntimeEnvironment.getApplication());
        FontSizeTabProActivity activity = Screen.start();
        apply(activity, 5);
        assertTrue(Screen.dialog(activity, "noRoot").isShowing());
        assertArrayEquals(DEJAVU, read(sans));
        assertTrue(ShellCommand.sentCommands().isEmpty());
    }

    @Test
    public void scaleOfAFileThatIsNotAFontIsAnError() throws Exception {
        File text = new File(fonts, "Notes.ttf");
        // Bytes that are not a TrueType font must make readScale throw IOException rather than
        // return a scale.
        Files.write(text.toPath(), "not a font".getBytes("UTF-8"));
        try {
            FontScaleReader.readScale(Collections.singletonList(text));
            fail();
        } catch (IOException expected) {
        }
    }
}
