/*
 * Loads font files into Typeface objects and keeps them in two static maps: one from the MD5 of
 * the font path to the Typeface, and one from the bare file name to that MD5 key. loadFontsFromDir
 * lists a directory or single file, keeps the recognized fonts and loads each one through the
 * shared table. getFallbackTypeface later walks a locale's preferred name list through the name
 * map, so it only finds fonts that earlier loads stored.
 */
package com.lorvatia.font.editor.sysfont;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.lorvatia.font.editor.beans.TypefaceFont;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches typefaces keyed by the MD5 of their font path.
 */
public class TypefaceCache {

    private static final String TAG = TypefaceCache.class.getSimpleName();

    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();

    // Font file name -> cache key
    private static final ConcurrentHashMap<String, String> nameToKey = new ConcurrentHashMap<String, String>();

    /**
     * Builds a typeface only when its path hash is absent, holding the table's own lock so two
     * threads cannot create the same font twice. A null result from createFromFile stores nothing,
     * so the final get returns null.
     */
    private static Typeface loadTypeface(TypefaceFont font) {
        synchronized (typefaceCache) {
            String k = Md5Utils.computeMd5(font.getFontPath());
            if (!typefaceCache.containsKey(k)) {
                Log.d(TAG, "build typeface");
                Typeface t = Typeface.createFromFile(font.getFontPath());
                if (t != null) {
                    typefaceCache.put(k, t);
                    nameToKey.put(font.getName(), k);
                }
            } else {
                Log.d(TAG, "use cache typeface");
            }
            return typefaceCache.get(k);
        }
    }

    public static ConcurrentHashMap<String, Typeface> loadFontsFromDir(String storePath) {
        ConcurrentHashMap<String, Typeface> cache = new ConcurrentHashMap<String, Typeface>();
        File[] files = FontUtils.listFontFiles(storePath);
        if (files != null) {
            for (File f : files) {
                // A lone file is loaded whatever its name, for example a store path naming one
                // custom .ttf. Otherwise only known system and fallback names pass.
                boolean isFont = (FontUtils.isFallbackFont(f) || FontUtils.isSystemFont(f) || files.length == 1);
                if (!isFont) continue;
                TypefaceFont font = new TypefaceFont(f);
                Typeface t = loadTypeface(font);
                if (t != null) {
                    cache.put(font.getName(), t);
                }
            }
        }
        return cache;
    }

    /**
     * Empties only the path-keyed table while nameToKey keeps its entries, so lookupTypeface can
     * still find a key but then gets null.
     */
    public static void clearCache() {
        typefaceCache.clear();
        System.gc();
        Log.d(TAG, "clear typeface");
    }

    public static Typeface getFallbackTypeface(String locale) {
        Typeface t = null;
        // With exactly one cached typeface, that one is returned whatever the locale. Otherwise,
        // locales other than "cn" and "en" get null.
        if (typefaceCache.size() == 1) {
            return typefaceCache.elements().nextElement();
        } else {
            List<String> fontNames = null;
            if (locale.equals("cn")) {
                fontNames = FontUtils.getChineseFontNames();
                for (String name : fontNames) {
                    t = lookupTypeface(name);
                    if (t != null) {
                        break;
                    }
                }
            } else if (locale.equals("en")) {
                fontNames = FontUtils.getEnglishFontNames();
                for (String name : fontNames) {
                    t = lookupTypeface(name);
                    if (t != null) {
                        break;
                    }
                }
            }
        }
        return t;
    }

    private static Typeface lookupTypeface(String name) {
        String k = nameToKey.get(name);
        if (!TextUtils.isEmpty(k)) {
            return typefaceCache.get(k);
        } else {
            return null;
        }
    }
}
