/*
 * Static holder for one SharedPreferences instance; open must run before getInteger, which reads
 * from whatever open last stored.
 */
package app.focus.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default SharedPreferences, opened once by Spark.initialize. */
public class Prefs {
    private static SharedPreferences preferences;

    public static void open(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public static int getInteger(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
