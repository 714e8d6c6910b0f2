/*
 * Puts the URL into the caller's bundle under key and returns a fresh MonthlyContentFragment with
 * no arguments set.
 */
package app.horoscope;

import android.os.Bundle;

import app.content.MonthlyContentFragment;

public final class MonthlyFragmentFactory {

    public static MonthlyContentFragment newMonthlyFragment(Bundle bundle, String key, String url) {
        bundle.putString(key, url);
        return new MonthlyContentFragment();
    }
}
