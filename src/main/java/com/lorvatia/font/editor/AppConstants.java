/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvatia.font.editor;

public final class AppConstants {
}
