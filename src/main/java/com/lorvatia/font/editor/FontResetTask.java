/*
 * Restores the selected font files on a background thread while a loading dialog is shown on the
 * controller. EditorHandler starts it for message 1. If force-modify is on or the controller has a
 * single file, each selected file is restored and the system font scale is then set to 1.0.
 * Otherwise only the scale is reset. The post-run steps match FontApplyTask: the dialog is
 * dismissed, a reboot prompt follows when force-modify is on, and the doneListener is called if
 * set.
 */
package com.lorvatia.font.editor;

import android.os.AsyncTask;
import android.util.Log;

import com.lorvatia.font.editor.sysfont.FontInstaller;

import java.io.File;
import java.io.IOException;
import java.util.List;

final class FontResetTask extends AsyncTask {
    final FontApplyManager controller;

    FontResetTask(FontApplyManager controller) {
        this.controller = controller;
    }

    private Integer resetFonts() {
        if (FontSettingActivity.isForceModify(controller.activity) || controller.hasSingleFile()) {
            try {
                List<File> fonts = controller.getSelectedFiles();
                // A single selected file is restored directly, without the writable and readable
                // filtering.
                if (fonts.size() == 1) {
                    FontApplyManager.restoreFont(fonts.get(0).getAbsolutePath());
                } else {
                    List<File> writable = FontApplyManager.filterWritableFiles(fonts);
                    List<File> readable = FontApplyManager.filterReadableFiles(fonts);
                    // With several files, files from the writable list are restored first, then
                    // those from the readable list.
                    for (File file : writable) {
                        FontApplyManager.restoreFont(file.getAbsolutePath());
                    }
                    for (File file : readable) {
                        FontApplyManager.restoreFont(file.getAbsolutePath());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both branches end with the scale at 1.0, so a reset always clears a size set through
            // FontInstaller.setFontScale.
            FontInstaller.setFontScale(1.0f);
        } else {
            FontInstaller.setFontScale(1.0f);
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return resetFonts();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute((Integer) obj);
        FontApplyManager.dismissLoadingDialog(controller);
        // The force-modify check is made again here, after the background work, to decide on the
        // reboot prompt.
        if (FontSettingActivity.isForceModify(controller.activity)) {
            FontApplyManager.promptReboot(controller);
        }
        if (controller.doneListener != null) {
            controller.doneListener.onDone();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        try {
            FontApplyManager.showLoadingDialog(controller);
        } catch (Exception e) {
            Log.e("", "showDialog exception");
        }
    }
}
