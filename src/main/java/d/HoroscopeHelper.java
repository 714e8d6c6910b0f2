/*
 * Small helpers: joining a string with a number, and building a weekly love page whose URL travels
 * in a bundle the caller applies.
 */
package d;

import android.os.Bundle;

import app.content.WeeklyDetailsFragment;

public final class HoroscopeHelper {

    // Joins a prefix and a number: ("0", 7) gives "07".
    public static String concat(String prefix, int value) {
        // No padding or width check: ("0", 12) gives "012" and ("0", -3) gives "0-3".
        return prefix + value;
    }

    /**
     * Writes the URL into the caller's bundle under the given key and returns a new weekly love
     * page. The caller still owns and applies the bundle.
     */
    public static WeeklyDetailsFragment newWeeklyLoveFragment(Bundle bundle, String key, String url) {
        bundle.putString(key, url);
        return new WeeklyDetailsFragment();
    }
}
