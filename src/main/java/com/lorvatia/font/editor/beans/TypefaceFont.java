/*
 * Describes one font file by its absolute path and file name, and can also hold a loaded Typeface
 * and a list of FontItem entries. It is Parcelable, but only the name and path cross a parcel.
 * writeToParcel writes the name and then the path, and the private Parcel constructor reads them
 * back in that same order. After unparceling, the Typeface and the font list are therefore null
 * until they are set again.
 */
package com.lorvatia.font.editor.beans;

import fontlib.core.model.fonts.FontItem;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;

public class TypefaceFont implements Parcelable {

    private String mName = null;

    private String mFontPath = null;

    private Typeface mTypeface;

    private List<FontItem> mFonts;

    /**
     * Both values come from the File object alone, so the file does not have to exist when this
     * runs.
     */
    public TypefaceFont(File f) {
        this.mFontPath = f.getAbsolutePath();
        this.mName = f.getName();
    }

    private TypefaceFont(Parcel in) {
        this.mName = in.readString();
        this.mFontPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFontPath() {
        return mFontPath;
    }

    public List<FontItem> getFonts() {
        return mFonts;
    }

    public String getName() {
        return mName;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setFontPath(String mFontPath) {
        this.mFontPath = mFontPath;
    }

    public void setFonts(List<FontItem> mFonts) {
        this.mFonts = mFonts;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setTypeface(Typeface mTypeface) {
        this.mTypeface = mTypeface;
    }

    public static final Creator<TypefaceFont>
        CREATOR
        = new Creator<TypefaceFont>() {
        public TypefaceFont createFromParcel(Parcel in) {
            return new TypefaceFont(in);
        }

        public TypefaceFont[] newArray(int size) {
            return new TypefaceFont[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mFontPath);
    }
}
