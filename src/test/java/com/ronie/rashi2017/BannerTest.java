/*
 * Checks when the banner loads, shows and hides as the user moves between the entry, home,
 * settings and list screens. It uses AdBannerView's loads counter and destroyed flag.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import ads.AdBannerView;

public class BannerTest extends AppTestBase {

    private void assertHiddenAndDestroyed() {
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
        assertEquals(View.GONE, activity.bannerView.getVisibility());
        assertTrue(activity.bannerView.destroyed);
    }

    private void assertShownAfterLoads(int loads) {
        assertEquals(View.VISIBLE, activity.bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        assertFalse(activity.bannerView.destroyed);
        assertEquals(loads, activity.bannerView.loads);
    }

    @Test
    public void bannerLoadsOnceAtStartAndHidesOnTheEntryAndSettingsScreens() {
        assertTrue(AdBannerView.initialized);
        // One load comes from the launch itself, while the entry screen keeps the container gone.
        assertEquals(1, activity.bannerView.loads);
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());

        click(R.id.appEntryButton);
        back();
        assertHiddenAndDestroyed();

        // Shows the banner again by hand, so the settings step starts from a visible, loaded
        // banner.
        activity.loadBanner();
        activity.refreshLayout();
        click(R.id.settings);
        assertHiddenAndDestroyed();
    }

    @Test
    public void bannerShowsAndRefreshesOnHomeAndOnPagesThatAskForIt() {
        click(R.id.appEntryButton);
        // The second load comes from opening home.
        assertShownAfterLoads(2);

        tap(R.id.gridview, 1);
        tap(R.id.listView, 5);
        // Row 5 of the first sign's list asks for another load, making three.
        assertShownAfterLoads(3);
    }

    @Test
    public void bannerTakesABannersHeightUnderTheHomeGrid() {
        click(R.id.appEntryButton);
        assertTrue(view(R.id.gridview).getHeight() > 0);
        // 50 dp in pixels, for example 50 at density 1.0 or 100 at 2.0.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density),
                activity.bannerView.getHeight());
    }
}
