/*
 * Writes a chosen font size on a background thread while a loading dialog is shown on the
 * controller. EditorHandler starts it for message 2 with a one-element Float array. If
 * force-modify is on or the controller has a single file, the size is written into the selected
 * font files. Otherwise only the system font scale is changed. Afterwards the dialog is dismissed,
 * a reboot prompt follows when force-modify is on, and the controller's doneListener, if set, is
 * told the work is done.
 */
package com.lorvatia.font.editor;

import android.os.AsyncTask;
import android.util.Log;

import com.lorvatia.font.editor.sysfont.FontInstaller;

import java.io.File;
import java.io.IOException;
import java.util.List;

final class FontApplyTask extends AsyncTask {
    final FontApplyManager controller;

    FontApplyTask(FontApplyManager controller) {
        this.controller = controller;
    }

    private Integer applyFonts(Float... args) {
        boolean forceMod = FontSettingActivity.isForceModify(controller.activity);
        float fontSize = args[0];
        // The force-modify setting is read here and read again in onPostExecute, so a change in
        // between gives the two checks different results.
        if (forceMod || controller.hasSingleFile()) {
            try {
                List<File> fonts = controller.getSelectedFiles();
                // A single selected file is written directly, without passing through the writable
                // and readable filters.
                if (fonts.size() == 1) {
                    FontApplyManager.applyFontWithSize(fonts.get(0).getAbsolutePath(), fontSize);
                } else {
                    List<File> writable = FontApplyManager.filterWritableFiles(fonts);
                    List<File> readable = FontApplyManager.filterReadableFiles(fonts);
                    // With several files, the files from the writable list are written first, then
                    // those from the readable list.
                    for (File file : writable) {
                        FontApplyManager.applyFontWithSize(file.getAbsolutePath(), fontSize);
                    }
                    for (File file : readable) {
                        FontApplyManager.applyFontWithSize(file.getAbsolutePath(), fontSize);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            FontInstaller.setFontScale(fontSize);
        }
        // The result is always null, and casting it to Integer in onPostExecute is allowed.
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return applyFonts((Float[]) objArr);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute((Integer) obj);
        FontApplyManager.dismissLoadingDialog(controller);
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
            // A failure to show the dialog is only logged, so the background work still runs.
            FontApplyManager.showLoadingDialog(controller);
        } catch (Exception e) {
            Log.e("", "showDialog exception");
        }
    }
}
