/*
 * Pairs a URL with a new daily page. The returned fragment has no arguments of its own, so if the
 * caller skips setArguments, the fragment has no URL. Reusing a key overwrites the earlier value.
 */
package app.horoscope;

import android.os.Bundle;

import app.content.DailyContentFragment;

public final class DailyFragmentFactory {

    /**
     * Writes the URL into the caller's bundle under the given key and returns a new fragment. The
     * caller still owns and applies the bundle.
     */
    public static DailyContentFragment newDailyFragment(Bundle bundle, String key, String url) {
        bundle.putString(key, url);
        return new DailyContentFragment();
    }
}
