/*
 * Static helpers for font files and installed packages. isSystemFont and isFallbackFont classify a
 * font purely by its file name, checked against fixed lists whose contents depend on the app's
 * store type. TypefaceCache uses these checks to pick which files to load. The English and Chinese
 * name lists set the order in which TypefaceCache searches for a fallback font. Other helpers
 * build a device description, format percentages, read the app's version name, check whether a
 * package is installed, open an uninstall prompt and inspect a package's first signing
 * certificate.
 */
package com.lorvatia.font.editor.sysfont;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvatia.font.editor.FontEditorApp;
import com.lorvatia.font.editor.jni.JniConstants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FontUtils
{

    private static final String TAG = FontUtils.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Joins five Build fields into one comma-separated line in a fixed order: model, SDK, release,
     * display, device.
     */
    public static String getDeviceInfo() {
        String
            deviceInfo
            = "MODEL: "
            + android.os.Build.MODEL;
        deviceInfo
            += ", SDK: "
            + android.os.Build.VERSION.SDK;
        deviceInfo
            += ", VERSION.RELEASE: "
            + android.os.Build.VERSION.RELEASE;
        deviceInfo
            += ", DISPLAY: "
            + android.os.Build.DISPLAY;
        deviceInfo
            += ", DEVICE: "
            + android.os.Build.DEVICE;
        return deviceInfo;
    }

    /**
     * Returns null when the bytes do not parse as an X.509 certificate, after printing the stack
     * trace.
     */
    private static X509Certificate parseCertificate(byte[] sigBytes) {
        X509Certificate cert = null;
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
            InputStream stream = new ByteArrayInputStream(sigBytes);
            cert = (X509Certificate) cf.generateCertificate(stream);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return cert;
    }

    /**
     * Uses the default locale's percent format, so the input is a fraction; for example, 0.256
     * gives "26%" in an English locale.
     */
    public static String formatPercent(double value) {
        return NumberFormat.getPercentInstance().format(value);
    }

    /**
     * Falls back to an empty string if the app's own package cannot be found.
     */
    public static String getVersionName(Context ctxt) {
        String version = "";
        PackageInfo pi = null;
        try {
            pi = ctxt.getPackageManager().getPackageInfo(ctxt.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return version;
    }

    /**
     * Only opens the system uninstall prompt for the package URI; the user must confirm, and
     * nothing here waits for the outcome.
     */
    public static void uninstallPackage(Context ctxt, String pkgName) {
        Uri packageUri = Uri.fromParts("package", pkgName, null);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        ctxt.startActivity(uninstallIntent);
    }

    /**
     * Starts a fixed external activity by explicit package and class name in a new task. Any
     * exception, such as the target app not being installed, yields false instead of propagating.
     */
    public static boolean openMeizuAccount(Activity act) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.meizu.account", "com.meizu.account.AccountMoreActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decides by file name only. The store type is read from the app singleton, so that singleton
     * must be set up before this runs.
     */
    public static boolean isSystemFont(File f) {
        int storeType = FontEditorApp.getInstance().getStoreType();
        String fileName = f.getName();
        switch (storeType) {
        // Store type 3 also accepts Arial.ttf, then falls through without a break, so the shared
        // name list is tested as well.
        case 3:
            if (fileName.equals("Arial.ttf")) {
                return true;
            }
        default:
            if (fileName.equals("DroidSans.ttf")
                || fileName.equals("DroidSans-Bold.ttf")
                || fileName.equals("Roboto-Bold.ttf")
                || fileName.equals("Roboto-Regular.ttf")
                || fileName.equals("SoMARegular.ttf")
                || fileName.equals("SoMABold.ttf")
                || fileName.equals("SoMADigitLight.ttf")
                || fileName.equals("DroidSansArabic.ttf")
                || fileName.equals("SJSans.ttf")
                || fileName.equals("SJSans-Bold.ttf")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True whenever PackageManager returns info for the name, which with this flag includes
     * packages uninstalled with their data kept.
     */
    public static boolean isPackageInstalled(Context ctxt, String pkgName) {
        return (getPackageInfo(ctxt, pkgName) != null);
    }

    private static PackageInfo getPackageInfo(Context ctxt, String pkgName) {
        PackageManager pm = ctxt.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "pkgName not found:" + pkgName);
        }
        return pi;
    }

    public static boolean isFallbackFont(File f) {
        int storeType = FontEditorApp.getInstance().getStoreType();
        String fileName = f.getName();
        switch (storeType) {
        // Store type 3 accepts its own four fallback names, then falls through to the default
        // test. Any name outside the three default names returns false there, and those three
        // reach the final return true via break.
        case 3:
            if (fileName.equals("Miui-Regular.ttf")
                || fileName.equals("Miui-Bold.ttf")
                || fileName.equals("DroidSansFallback-zh.ttf")
                || fileName.equals("DroidSansFallback-Bold.ttf")) {
                return true;
            }
        default:
            if (!fileName.equals("DroidSansFallback.ttf")
                && !fileName.equals("FangZhengLTH.ttf") &&
                !fileName.equals("FZLTH_GB18030.ttf")
                ) {
                return false;
            }
            break;
        }
        return true;
    }

    /**
     * Returns every .ttf or .ttc file in a directory, or a one-element array when the path itself
     * has a font extension, and otherwise null. For example, "/x/Roboto-Regular.ttf" yields just
     * that file, without checking that it exists.
     */
    public static File[] listFontFiles(String storePath) {
        File[] files = null;
        File store = new File(storePath);
        if (store.isDirectory()) {
            files = store.listFiles(new TtfNameFilter());
        } else if (isFontFileName(store.getAbsolutePath())) {
            files = new File[] { store };
        }
        return files;
    }

    /**
     * Lower-cases the path first, so "A.TTF" and "b.Ttc" both match, while other extensions such
     * as .otf are rejected.
     */
    public static boolean isFontFileName(String filePath) {
        return filePath.toLowerCase().endsWith(".ttf")
               || filePath.toLowerCase().endsWith(".ttc");
    }

    /**
     * Order matters here: TypefaceCache takes the first name in this list that has been loaded
     * when it needs an English fallback.
     */
    public static List<String> getEnglishFontNames() {
        List<String> names = new ArrayList<String>();
        names.add("Arial.ttf");
        names.add("Roboto-Regular.ttf");
        names.add("DroidSans.ttf");
        names.add("SoMARegular.ttf");
        names.add("Roboto-Bold.ttf");
        names.add("DroidSans-Bold.ttf");
        names.add("SoMADigitLight.ttf");
        names.add("SoMABold.ttf");
        return names;
    }

    public static boolean hasDebugSignature(Context ctxt, String pkgName) {
        Signature[] sigs = getSignatures(ctxt, pkgName);
        if (sigs != null) {
            X509Certificate cert = parseCertificate(sigs[0].toByteArray());
            String publicKey = cert.getPublicKey().toString();
            String serialNum = cert.getSerialNumber().toString();
            String sigDN = cert.getIssuerDN().getName();
            String sigPN = cert.getSubjectDN().getName();
            int hashCode = sigs[0].hashCode();
            if (!TextUtils.isEmpty(sigDN)) {
                String[] strs = sigDN.split(",");
                HashMap<String, String> map = new HashMap<String, String>();
                for (String s : strs) {
                    String s2[] = s.split("=");
                    map.put(s2[0], s2[1]);
                    if (s2[1].indexOf("Debug") != -1) {
                        return true;
                    }
                }
                if (hashCode != JniConstants.d()) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Like listFontFiles, but only for directories; a plain file path, even one with a font
     * extension, gives null.
     */
    public static File[] listTtfFiles(String tempDir) {
        File store = new File(tempDir);
        File[] files = null;
        if (store.isDirectory()) {
            files = store.listFiles(new TtfExtensionFilter());
        }
        return files;
    }

    /**
     * Returns true when any comma-separated part of the first certificate's issuer name has a
     * value containing "Debug", such as "CN=Android Debug". It returns false when the package has
     * no signatures or the issuer name is empty.
     */
    public static boolean isDebugPackage(Context ctxt, String pkgName) {
        Signature[] sigs = getSignatures(ctxt, pkgName);
        if (sigs != null) {
            X509Certificate cert = parseCertificate(sigs[0].toByteArray());
            String publicKey = cert.getPublicKey().toString();
            String serialNum = cert.getSerialNumber().toString();
            String sigDN = cert.getIssuerDN().getName();
            String sigPN = cert.getSubjectDN().getName();
            int hashCode = sigs[0].hashCode();
            if (!TextUtils.isEmpty(sigDN)) {
                String[] strs = sigDN.split(",");
                HashMap<String, String> map = new HashMap<String, String>();
                for (String s : strs) {
                    String s2[] = s.split("=");
                    map.put(s2[0], s2[1]);
                    if (s2[1].indexOf("Debug") != -1) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Returns null if the package is not found; otherwise returns the signatures PackageManager
     * reports for it.
     */
    private static Signature[] getSignatures(Context ctxt, String pkgName) {
        PackageManager pm = ctxt.getPackageManager();
        Signature[] sigs = null;
        try {
            PackageInfo pi = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            sigs = pi.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sigs;
    }

    /**
     * Preference order for a Chinese fallback typeface; TypefaceCache returns the first name in
     * this list that has been loaded.
     */
    public static List<String> getChineseFontNames() {
        List<String> names = new ArrayList<String>();
        names.add("FangZhengLTH.ttf");
        names.add("FZLTH_GB18030.ttf");
        names.add("DroidSansFallback.ttf");
        names.add("DroidSansFallback-zh.ttf");
        names.add("DroidSansFallback-Bold.ttf");
        names.add("Miui-Bold.ttf");
        names.add("Miui-Regular.ttf");
        names.add("Chinese-Hei.ttf");
        names.add("DFHEIA5A.ttf");
        names.add("DFHEIA7A.ttf");
        names.add("SJGothicFull.ttf");
        return names;
    }
}
