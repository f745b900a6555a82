/*
 * Static wrapper over one private preferences file, "app", holding boolean flags. init has to run
 * first, as App.onCreate does, because every other method uses the store it sets.
 */
package com.calrotra.personal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void put(String key, boolean value) {
        // apply() changes memory at once and writes to disk later, so a read right after sees the
        // new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
