package com.mivorio.dev266856.app508469;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the action bar subtitle from the app's default shared preferences.
 */
final class PreferenceHelper {
    static final String KEY_SUBTITLE = "subtitle";

    /**
     * Returns the stored subtitle, or the fallback while none is stored.
     */
    String getValue(Context context, String fallback) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_SUBTITLE, fallback);
    }
}
