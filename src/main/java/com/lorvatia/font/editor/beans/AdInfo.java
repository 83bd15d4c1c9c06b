/*
 * Mutable holder pairing an ad string with an integer repeat count; toString prints both fields as
 * one brace-wrapped line.
 */
package com.lorvatia.font.editor.beans;

public class AdInfo {

    private String ad;

    private int repeat;

    public String getAd() {
        return ad;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    @Override
    public String toString() {
        return "AdInfo{" +
               "ad='" + ad + '\'' +
               ", repeat=" + repeat +
               '}';
    }
}
