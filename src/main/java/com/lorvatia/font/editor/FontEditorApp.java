/*
 * Parses the two integer build settings once at start and exposes the running instance through a
 * static getter, which returns null before onCreate.
 */
package com.lorvatia.font.editor;

import android.app.Application;

import com.lorvatia.font.editor.pro.R;

/**
 * The application. Keeps the instance that code without a context reaches, and the build
 * settings that the resources hold: the store type (1 is the Meizu store build) and the market
 * channel.
 */
public class FontEditorApp extends Application {
    private static FontEditorApp instance;

    int storeType;
    int channel;

    public static FontEditorApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both resources must hold integer text, or parseInt throws and the application fails to
        // start.
        storeType = Integer.parseInt(getString(R.string.store_type));
        channel = Integer.parseInt(getString(R.string.market_channel));
    }

    public int getStoreType() {
        return storeType;
    }

    public int getChannel() {
        return channel;
    }
}
