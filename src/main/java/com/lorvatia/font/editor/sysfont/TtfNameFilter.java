/*
 * Applies the same case-insensitive .ttf/.ttc test; FontUtils.listFontFiles uses it to scan a
 * directory.
 */
package com.lorvatia.font.editor.sysfont;

import java.io.File;
import java.io.FilenameFilter;

final class TtfNameFilter implements FilenameFilter {
    public boolean accept(File dir, String fileName) {
        return FontUtils.isFontFileName(fileName);
    }
}
