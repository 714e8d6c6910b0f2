/*
 * Exercises the entry screen's card and buttons: opening home, opening settings, the rating link
 * with and without a handler, switching night mode both ways, and the rating dialog shown on back.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.content.HomeFragment;
import app.content.SettingsFragment;

public class EntryScreenTest extends AppTestBase {

    @After
    public void followSystemAgain() {
        // Night mode is a process-wide static setting, so it is reset after each test to keep the
        // theme tests from affecting the others.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void cardOpensTheHomeGridOfFifteenWithTheBanner() {
        click(R.id.appEntryButton);

        assertTrue(current() instanceof HomeFragment);
        assertEquals(15, ((GridView) view(R.id.gridview)).getAdapter().getCount());
        assertEquals(activity.getString(R.string.app_name), title());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.bannerContainer.getVisibility());
    }

    @Test
    public void settingsButtonOpensTheSettingsGridOfFour() {
        click(R.id.settings);

        assertTrue(current() instanceof SettingsFragment);
        assertEquals(4, ((GridView) view(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void ratingButtonOpensTheAppPageOrItsWebAddressWhenNothingHandlesIt() {
        click(R.id.rating);
        // By default Robolectric records a start even when no activity matches, so the first
        // address is the one used.
        assertEquals(activity.getString(R.string.app_url), nextStarted().getDataString());

        String webPage = activity.getString(R.string.app_url2);
        // From here on, only intents with a registered handler start. The app address has none, so
        // the second click ends on the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), new ResolveInfo());
        click(R.id.rating);
        assertEquals(webPage, nextStarted().getDataString());
    }

    @Test
    public void themeButtonTurnsTheDayModeToNight() {
        click(R.id.theme);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    @Config(qualifiers = "night")
    public void themeButtonTurnsTheNightModeToDay() {
        click(R.id.theme);

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void backOnTheEntryScreenAsksForARatingThenRatesCancelsOrLeaves() {
        activity.onBackPressed();
        idle();
        // The positive button opens the app address, the same one the rating button uses.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.app_url), nextStarted().getDataString());

        activity.onBackPressed();
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel closes the dialog but leaves the activity running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The neutral button marks the activity as finishing.
        assertTrue(activity.isFinishing());
    }
}
