/*
 * Answers device questions from the SDK level, the build's manufacturer and brand strings, and
 * whether an su binary exists under the device root.
 */
package com.lorvatia.font.editor.sysfont;

import android.os.Build;

import java.io.File;

/**
 * What the device is and allows. Device paths are read under the folder that the system
 * property "device.root" names, which is the device's own root unless set.
 */
public final class DeviceChecks {

    static File devicePath(String path) {
        // The property is read on every call, so a test can change the root between checks.
        return new File(System.getProperty("device.root", "") + path);
    }

    /**
     * From Android 4.2 on, an app may not change the system font scale without root.
     */
    public static boolean requiresRoot() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isRooted() {
        // Only the presence of the file counts; it is not run here.
        return devicePath("/system/bin/su").exists() || devicePath("/system/xbin/su").exists();
    }

    public static boolean isMeizuDevice() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.BRAND);
    }
}
