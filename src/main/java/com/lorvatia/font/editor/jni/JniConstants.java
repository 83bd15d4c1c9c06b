/*
 * Exposes one int from native code through d(), bound at run time.
 */
package com.lorvatia.font.editor.jni;

/**
 * Constants kept in the app's native library, which is not part of this source.
 */
public final class JniConstants {
    public static native int d();
}
