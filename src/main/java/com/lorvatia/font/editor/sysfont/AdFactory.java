/*
 * Always returns null, so every caller must cope with having no ad holder.
 */
package com.lorvatia.font.editor.sysfont;

import android.content.Context;

import com.lorvatia.font.editor.base.BaseHolder;

/**
 * Stand-in for the ad service: this build shows no ads, so there is no ad holder.
 */
public final class AdFactory {

    public static BaseHolder createAd(Context context) {
        return null;
    }
}
