/*
 * Filename filter that accepts names ending in .ttf or .ttc, ignoring case, by delegating to
 * FontUtils.isFontFileName.
 */
package com.lorvatia.font.editor.sysfont;

import java.io.File;
import java.io.FilenameFilter;

final class TtfExtensionFilter
    implements FilenameFilter
{

    TtfExtensionFilter() {
    }

    public boolean accept(File dir, String fileName) {
        return FontUtils.isFontFileName(fileName);
    }
}
