package com.zendelia.urlswitch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Public settings of the server switch, kept apart from the app's own preferences so that a
 * logout, which clears those, keeps the chosen server.
 */
public class SP {
    private static final String NAME = "urlswitch_public";
    private final SharedPreferences preferences;

    private SP(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SP getPublic(Context context) {
        return new SP(context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Written at once, because the app usually exits right after a server is chosen.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
