/*
 * Shows the preference screen from XML and wires the more-apps entry to a click listener; the
 * static helpers read the same default shared preferences the screen writes, so other screens see
 * the user's choices.
 */
package com.lorvatia.font.editor;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.lorvatia.font.editor.pro.R;

/**
 * The settings screen: auto reboot, force modify and more apps. The static readers serve the
 * other screens.
 */
public class FontSettingActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        findPreference(getString(R.string.pref_more_app_key))
                .setOnPreferenceClickListener(new SettingsClickListener(this));
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defValue) {
        // Returns defValue when the key has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static boolean isAutoReboot(Context context) {
        // The default comes from a string resource, where only the text true, in any case, gives
        // true.
        return getBooleanPreference(context, context.getString(R.string.pref_auto_reboot_key),
                Boolean.parseBoolean(context.getString(R.string.pref_auto_reboot_default)));
    }

    public static boolean isForceModify(Context context) {
        return getBooleanPreference(context, context.getString(R.string.pref_force_modify_key),
                Boolean.parseBoolean(context.getString(R.string.pref_force_modify_default)));
    }
}
