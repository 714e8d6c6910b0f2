/*
 * Creates a next week page whose URL lives in a bundle the caller owns. The fragment has no URL
 * until the caller passes that bundle to setArguments.
 */
package d;

import android.os.Bundle;

import app.content.AltWeeklyDetailsFragment;

public final class NextWeekWebFactory {

    /**
     * Writes the URL into the caller's bundle under the given key and returns a new next week
     * page. The caller still owns and applies the bundle.
     */
    public static AltWeeklyDetailsFragment newNextWeekFragment(Bundle bundle, String key, String url) {
        bundle.putString(key, url);
        return new AltWeeklyDetailsFragment();
    }
}
