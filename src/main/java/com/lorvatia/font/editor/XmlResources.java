/*
 * Three int constants that, like the StringResources values, are copied into callers at compile
 * time.
 */
package com.lorvatia.font.editor;

public final class XmlResources {
    public static final int changelog = 0x7F050000;

    public static final int mimetypes = 0x7F050001;

    public static final int preferences = 0x7F050002;
}
