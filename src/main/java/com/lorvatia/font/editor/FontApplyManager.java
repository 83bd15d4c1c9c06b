/*
 * Coordinates font apply and reboot steps for one FragmentActivity. It owns the loading dialog and
 * the list of selected font files, shows alert dialogs through the given FragmentManager, and
 * passes file work to FontInstaller and FontUtils. Its static helpers take the manager as an
 * argument and read or change that instance's fields, such as loadingDialog. promptReboot chooses
 * between rebooting at once and asking first, and falls back to showRebootFailure when a reboot
 * reports failure.
 */
package com.lorvatia.font.editor;

import android.app.ProgressDialog;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.lorvatia.font.editor.sysfont.FontInstaller;
import com.lorvatia.font.editor.sysfont.FontUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FontApplyManager {

    ProgressDialog progressDialog;
    /**
     * Created on demand by showLoadingDialog and set back to null by dismissLoadingDialog, so each
     * show after a dismiss builds a new dialog.
     */
    ProgressDialog loadingDialog;

    /**
     * Empty means no explicit selection, and getSelectedFiles then returns
     * FontInstaller.listFonts(); hasSingleFile reads size without a null check, so this field must
     * stay non-null.
     */
    List<File> selectedFiles = new ArrayList<File>();

    OnDoneListener doneListener = null;

    Handler handler = new EditorHandler(this);

    final FragmentActivity activity;

    final FragmentManager fragmentManager;

    public FontApplyManager(FragmentActivity activity,
            FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Keeps a file only when its absolute and canonical paths match and FontUtils.isFallbackFont
     * accepts it; for example /a/fonts/../fonts/A.ttf has a different canonical path and is
     * dropped, as is a path through a symbolic link. A file whose canonical path throws
     * IOException is logged and skipped, and the remaining files are still checked.
     */
    public static List<File> filterWritableFiles(List<File> files) {
        List<File> output = new ArrayList<File>();
        for (File file : files) {
            try {
                if (file.getAbsolutePath().equals(file.getCanonicalPath())) {
                    if (FontUtils.isFallbackFont(file)) {
                        output.add(file);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return output;
    }

    static void showLoadingDialog(FontApplyManager manager) {
        if (manager.loadingDialog == null) {
            manager.loadingDialog = new ProgressDialog(manager.activity);
            manager.loadingDialog.setMessage(manager.activity
                    .getString(StringResources.confirm_loading_message));
            // Not cancelable, so the back key can't close it; each show needs a matching
            // dismissLoadingDialog.
            manager.loadingDialog.setCancelable(false);
        }
        // Any exception from show is swallowed, and the dialog stays in the field either way, so a
        // later call reuses it.
        try {
            manager.loadingDialog.show();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Thin wrapper: builds a FontInstaller for the path and lets its IOException reach the caller,
     * as applyFontWithSize below does.
     */
    public static void restoreFont(String filePath) throws IOException {
        new FontInstaller(filePath).restoreFont();
    }

    public static void applyFontWithSize(String filePath, float fontSize)
            throws IOException {
        new FontInstaller(filePath).applyFontScale(fontSize);
    }

    /**
     * Same path test as filterWritableFiles, but keeps files that FontUtils.isSystemFont accepts,
     * so a file may pass either filter, both or neither.
     */
    public static List<File> filterReadableFiles(List<File> files) {
        List<File> output = new ArrayList<File>();
        for (File file : files) {
            try {
                if (file.getAbsolutePath().equals(file.getCanonicalPath())) {
                    if (FontUtils.isSystemFont(file)) {
                        output.add(file);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return output;
    }

    static void dismissLoadingDialog(FontApplyManager manager) {
        try {
            // The field is cleared only after dismiss returns; if dismiss throws, the error is
            // logged with an empty tag and the old dialog stays in the field.
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
                manager.loadingDialog = null;
            }
        } catch (Exception e) {
            Log.e("", "dismissDialog exception");
        }
    }

    static void promptReboot(FontApplyManager manager) {
        // Exactly one selected file skips everything; zero files, the case where getSelectedFiles
        // falls back to listFonts, or two or more files go on to the reboot step.
        if (!manager.hasSingleFile()) {
            // The stored preference is read first; the fallback is the resource text passed
            // through Boolean.parseBoolean, so only "true" in any letter case gives true, and text
            // such as "yes" or "1" gives false.
            if (FontSettingActivity.getBooleanPreference(manager.activity,
                    manager.activity.getString(StringResources.pref_auto_reboot_key),
                    Boolean.parseBoolean(manager.activity
                            .getString(StringResources.pref_auto_reboot_default)))) {
                // The reboot is tried at once; a false return shows the failure dialog instead.
                if (!FontInstaller.reboot()) {
                    manager.showRebootFailure();
                }
            } else {
                // Otherwise the user is asked first: the positive button runs RetryAction, the
                // negative runs RebootDialogListener, and the dialog is added under the tag
                // reboot.
                String title = manager.activity
                        .getString(StringResources.confirm_reboot_title);
                String message = manager.activity
                        .getString(StringResources.confirm_reboot_apply_message);
                AlertDialogFragment dialog = AlertDialogFragment.newInstance()
                        .setTitle(title).setMessage(message);
                dialog.setPositiveCallback(new RetryAction(manager));
                dialog.setNegativeCallback(new RebootDialogListener(manager));
                dialog.show(manager.fragmentManager, "reboot");
            }
        }
    }

    public final List<File> getSelectedFiles() {
        // Null or empty both fall back to FontInstaller.listFonts(); a non-empty selection is
        // returned as the same list, not a copy.
        if (selectedFiles == null || selectedFiles.size() == 0) {
            return FontInstaller.listFonts();
        } else {
            return selectedFiles;
        }
    }

    public final boolean hasSingleFile() {
        return this.selectedFiles.size() == 1;
    }

    public final void showRebootFailure() {
        // One-button notice: the negative button is disabled and the positive runs NoOpAction, so
        // confirming triggers nothing further.
        AlertDialogFragment dialog = AlertDialogFragment
                .newInstance()
                .setTitle(
                        activity.getString(StringResources.confirm_reboot_title))
                .setMessage(
                        activity.getString(StringResources.msg_reboot_fail));
        dialog.setPositiveCallback(new NoOpAction(this));
        dialog.setNegativeEnabled(false);
        dialog.show(fragmentManager, "rebootFail");
    }
}
