/*
 * Mutable holder for a titled comparison entry that carries a title plus either a locale string or
 * a Typeface. Each constructor sets the title and at most one of the other two fields, and the
 * rest stay null until a setter fills them.
 */
package com.lorvatia.font.editor.beans;

import android.graphics.Typeface;

public class FontCompare {

    private String title;
    private String locale;
    private Typeface typeface;

    public FontCompare(String title) {
        this.title = title;
    }

    public FontCompare(String title, Typeface typeface) {
        this.title = title;
        this.typeface = typeface;
    }

    public FontCompare(String title, String locale) {
        this.title = title;
        this.locale = locale;
    }


    public String getLocale() {
        return locale;
    }

    public String getTitle() {
        return title;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
