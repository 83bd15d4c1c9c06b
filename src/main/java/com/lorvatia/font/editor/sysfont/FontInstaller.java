/*
 * Wraps one font file path for rewriting and restoring, and offers static access to the system
 * fonts folder, the system font scale setting and reboot. A rewrite always starts from a pristine
 * copy kept in the app's files folder, named by the MD5 of the absolute path and saved before the
 * first rewrite; restoring writes that copy back. Files the app cannot write are staged in the
 * cache folder and copied into place by the root shell.
 */
package com.lorvatia.font.editor.sysfont;

import android.content.Context;
import android.provider.Settings;

import com.lorvatia.font.editor.FontEditorApp;
import com.lorvatia.font.editor.pro.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The system font scale, the system font files, and the rewriting of one font file: unitsPerEm
 * set so that its glyphs render at a scale, and back.
 */
public final class FontInstaller {
    private final File file;

    public FontInstaller(String path) {
        file = new File(path);
    }

    public static List<File> listFonts() {
        File[] files = FontUtils.listTtfFiles(DeviceChecks.devicePath("/system/fonts").getPath());
        // A null array becomes an empty list, and the result is a new list the caller may change.
        return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
    }

    public static float getFontScale() {
        // Returns 1.0 when the setting has never been stored.
        return Settings.System.getFloat(FontEditorApp.getInstance().getContentResolver(),
                Settings.System.FONT_SCALE, 1.0F);
    }

    public static void setFontScale(float scale) {
        Settings.System.putFloat(FontEditorApp.getInstance().getContentResolver(),
                Settings.System.FONT_SCALE, scale);
    }

    /**
     * False when the root shell refuses.
     */
    public static boolean reboot() {
        return ShellRunner.run("reboot");
    }

    public static String getAboutText(Context context) {
        return context.getString(R.string.about_text, FontUtils.getVersionName(context));
    }

    /**
     * Where the file's content before its first rewrite is kept.
     */
    public static File pristineCopy(String path) {
        // The hash gives each absolute path one fixed, file-name-safe copy name.
        return new File(FontEditorApp.getInstance().getFilesDir(), Md5Utils.computeMd5(path));
    }

    public void applyFontScale(float scale) throws IOException {
        File pristine = pristineCopy(file.getAbsolutePath());
        // The copy is made only when missing, so later rewrites never overwrite it with an already
        // scaled file.
        if (!pristine.isFile() && !FileUtils.copyStream(new FileInputStream(file), pristine.getPath()))
            throw new IOException("Cannot copy " + file);
        // Reading the pristine copy rather than the file keeps scales from compounding: applying
        // 1.3 twice gives the same unitsPerEm.
        byte[] font = FontScaleReader.read(pristine);
        // For example a unitsPerEm of 2048 at scale 1.3 becomes 2048 / 1.3 = 1575.38, cut to 1575,
        // which readScale turns back into 1.3003.
        ByteBuffer buf = ByteBuffer.wrap(font);
        // Fewer units to the em make every glyph that much larger; rounding down keeps the scale
        // that readScale reads at or above the one asked for.
        for (int field : FontScaleReader.unitsPerEmOffsets(font))
            buf.putShort(field, (short) (int) ((buf.getShort(field) & 0xffff) / scale));
        write(font);
    }

    /**
     * Puts the pristine copy back; a file never rewritten stays as it is.
     */
    public void restoreFont() throws IOException {
        File pristine = pristineCopy(file.getAbsolutePath());
        if (pristine.isFile())
            write(FontScaleReader.read(pristine));
    }

    private void write(byte[] font) throws IOException {
        // Writable files are written in place; for others the same bytes go first to a cache file
        // of the same name.
        File target = file.canWrite() ? file : new File(FontEditorApp.getInstance().getCacheDir(), file.getName());
        FileOutputStream out = new FileOutputStream(target);
        try {
            out.write(font);
        } finally {
            out.close();
        }
        // A file the app may not write, such as one in /system, is copied by the root shell.
        if (target != file && !ShellRunner.run("mount -o remount,rw /system",
                "cat '" + target + "' > '" + file + "'", "chmod 644 '" + file + "'",
                "mount -o remount,ro /system"))
            throw new IOException("Root refused to write " + file);
    }
}
