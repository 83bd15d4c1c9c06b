/*
 * A preference click handler that opens a store listing through MarketLauncher for the fixed id
 * "exampledev". It returns false, which under the Preference API means the click counts as not
 * handled.
 */
package com.lorvatia.font.editor;

import android.preference.Preference;

import com.lorvatia.font.editor.sysfont.MarketLauncher;

final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    final FontSettingActivity activity;

    SettingsClickListener(FontSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        MarketLauncher.openAmazonOrMarket(activity, "exampledev");
        return false;
    }
}
