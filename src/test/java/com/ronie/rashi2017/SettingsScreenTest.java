/*
 * Opens settings before each test and taps grid items 0 to 3: the privacy policy in a WebView,
 * rating, sharing and the other-apps search. Robolectric shadows report what a device would show:
 * the WebView's last loaded URL and back calls, the next started activity's intent, the network
 * state and which intents the package manager resolves.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import app.content.WebViewFragment;

public class SettingsScreenTest extends AppTestBase {

    @Before
    public void openSettings() {
        click(R.id.settings);
    }

    /**
     * Every policy test goes through here, so if grid item 0 stops opening a WebViewFragment, they
     * all fail at this assertion.
     */
    private ShadowWebView openPrivacyPolicy() {
        tap(R.id.gridview, 0);
        assertTrue(current() instanceof WebViewFragment);
        return shadowOf((WebView) view(R.id.webView));
    }

    @Test
    public void privacyItemShowsThePolicyWhenOnline() {
        assertEquals(activity.getString(R.string.privacy_policy_url), openPrivacyPolicy().getLastLoadedUrl());
    }

    @Test
    public void privacyItemLoadsNothingOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and the policy page must then load
        // no URL at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertNull(openPrivacyPolicy().getLastLoadedUrl());
    }

    @Test
    public void policyPageKeepsSiteLinksAndOpensOthersOutside() {
        WebViewClient client = openPrivacyPolicy().getWebViewClient();
        WebView webView = view(R.id.webView);

        // An address under website_url returns false, so the WebView loads it itself and nothing
        // is started; any other address returns true and starts an activity carrying that address.
        assertFalse(client.shouldOverrideUrlLoading(webView, activity.getString(R.string.website_url) + "terms.html"));
        assertNull(nextStarted());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example.org/page"));
        assertEquals("https://other.example.org/page", nextStarted().getDataString());
    }

    @Test
    public void backGoesBackInThePolicyHistoryOnly() {
        ShadowWebView page = openPrivacyPolicy();
        WebView webView = view(R.id.webView);
        // The stand-in WebView doesn't hand keys to its listener, so the test does, as a device would.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        // With canGoBack still false, the key is not consumed, so back falls through to the usual
        // handling.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, backUp));
        page.setCanGoBack(true);
        // Only key-up is handled: the down event returns false, and the up event returns true and
        // calls goBack exactly once.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, backUp));
        assertEquals(1, page.getGoBackInvocations());
    }

    @Test
    public void rateItemOpensTheAppPage() {
        tap(R.id.gridview, 1);

        assertEquals(activity.getString(R.string.app_url), nextStarted().getDataString());
    }

    @Test
    public void shareItemOffersTheAppNameAndAddress() {
        tap(R.id.gridview, 2);

        // The started intent carries the send intent in EXTRA_INTENT, so subject and text are
        // checked on the inner one; the text is the app name and app_url on two lines.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.app_name) + "\n" + activity.getString(R.string.app_url),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherAppsItemSearchesTheStoreOrItsWebPage() {
        String store = activity.getString(R.string.store_name);
        tap(R.id.gridview, 3);
        // Without activity checks every start succeeds, so the first tap starts the market search.
        assertEquals("market://search?q=pub:" + store, nextStarted().getDataString());

        String webPage = "http://play.google.com/store/search?q=pub:" + store;
        // checkActivities(true) makes starting an unresolvable intent throw, and only the web
        // search address is registered as resolvable, so the second tap must fall back to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), new ResolveInfo());
        tap(R.id.gridview, 3);
        assertEquals(webPage, nextStarted().getDataString());
    }
}
