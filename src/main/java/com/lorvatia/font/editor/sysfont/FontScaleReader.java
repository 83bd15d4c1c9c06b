/*
 * Parses only the table directory of a TrueType file or collection to find the unitsPerEm field of
 * each 'head' table, and compares it with the value in the pristine copy to report a scale. Any
 * read past the end of the data becomes an IOException, so callers deal with one error type.
 */
package com.lorvatia.font.editor.sysfont;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the 'head' table of TrueType fonts and collections: unitsPerEm, against a file's pristine
 * copy, is the scale the file carries.
 */
public final class FontScaleReader {

    public static byte[] read(File file) throws IOException {
        // Reads the whole file into one array sized from its length; readFully fails if the file
        // turns out shorter.
        byte[] data = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(data);
        } finally {
            in.close();
        }
        return data;
    }

    /**
     * Where each font's unitsPerEm field lies; a collection's fonts may share one.
     */
    public static List<Integer> unitsPerEmOffsets(byte[] font) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(font);
        List<Integer> starts = new ArrayList<Integer>();
        List<Integer> fields = new ArrayList<Integer>();
        try {
            if (buf.getInt(0) == 0x74746366) { // 'ttcf'
                // A collection holds its font count at byte 8 and one offset-table start per font
                // from byte 12.
                int count = buf.getInt(8);
                for (int i = 0; i < count; i++)
                    starts.add(buf.getInt(12 + 4 * i));
            } else {
                starts.add(0);
            }
            for (int start : starts) {
                int version = buf.getInt(start);
                if (version != 0x00010000 && version != 0x74727565) // 1.0 or 'true'
                    throw new IOException("Not a TrueType font");
                int tables = buf.getShort(start + 4) & 0xffff;
                for (int t = 0; t < tables; t++) {
                    int record = start + 12 + 16 * t;
                    // Each 16-byte table record holds the table's offset at byte 8, and unitsPerEm
                    // sits 18 bytes into 'head'.
                    int field = buf.getInt(record + 8) + 18;
                    if (buf.getInt(record) == 0x68656164 && !fields.contains(field)) { // 'head'
                        // Read only to prove the field lies inside the data; out of range it
                        // throws and becomes the truncated-font error.
                        buf.getShort(field);
                        fields.add(field);
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            throw new IOException("Truncated font");
        }
        if (fields.isEmpty())
            throw new IOException("No head table");
        return fields;
    }

    public static int unitsPerEm(byte[] font) throws IOException {
        return ByteBuffer.wrap(font).getShort(unitsPerEmOffsets(font).get(0)) & 0xffff;
    }

    /**
     * The scale of the first listed file that was rewritten; 1.0 where none was.
     */
    public static float readScale(List<File> files) throws IOException {
        for (File file : files) {
            int now = unitsPerEm(read(file));
            File pristine = FontInstaller.pristineCopy(file.getAbsolutePath());
            if (pristine.isFile()) {
                int original = unitsPerEm(read(pristine));
                // Equal values mean this file was restored or never changed, so the search moves
                // to the next file; 2048 against a current 1024 gives 2.0.
                if (original != now)
                    return (float) original / now;
            }
        }
        return 1.0F;
    }
}
