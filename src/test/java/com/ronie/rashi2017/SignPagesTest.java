/*
 * Enters the home grid and checks every list row for each of the twelve signs. Rows 0 to 4 must
 * open the matching online page class, with a contentURL argument built from ADDRESS_NAMES and
 * today's date. Row 5 opens the yearly page, filled from string resources. A click at position 6
 * must change nothing. Expected titles, images and texts are named from the sign index, so one
 * loop covers all signs.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Locale;

import app.content.AltWeeklyDetailsFragment;
import app.content.DailyContentFragment;
import app.content.MonthlyContentFragment;
import app.content.WeeklyContentFragment;
import app.content.WeeklyDetailsFragment;
import app.content.YearlyDetailsFragment;

public class SignPagesTest extends AppTestBase {

    // Each sign's names in the two sites' addresses, in the order of the home grid.
    private static final String[][] ADDRESS_NAMES = {
            {"aries", "mesh", "mesh"}, {"taurus", "vrishabha", "brishabh"}, {"gemini", "mithun", "mithun"},
            {"cancer", "karkat", "karkat"}, {"leo", "singha", "singha"}, {"virgo", "kanya", "kanya"},
            {"libra", "tula", "tula"}, {"scorpio", "vrishchik", "brishchik"}, {"sagitarius", "dhanu", "dhanu"},
            {"capricorn", "makar", "makar"}, {"aquarius", "kumbh", "kumbha"}, {"pisces", "meen", "meen"}};

    /**
     * Each entry is both a string-key suffix and a view id suffix: for sign 0, LuckNumber gives
     * the key 'contentDetails_rashi0_luckynumber' and the view 'contentDetailsLuckNumber'.
     */
    private static final String[] SECTIONS = {"Overview", "Love", "Career", "Education", "Earning",
            "Family", "Marriage", "Health", "LuckNumber"};

    @Before
    public void openHome() {
        click(R.id.appEntryButton);
    }

    private Fragment openRow(int row) {
        tap(R.id.listView, row);
        return current();
    }

    // On a Bengali device too, the sites' addresses name the month in English. Each page is left
    // before its fetch ends, and the fetch's failure notice still lands on it.
    @Test
    @Config(qualifiers = "bn")
    public void rowsZeroToFourOpenTheOnlinePagesAtTheSignsAddresses() throws InterruptedException {
        Calendar today = Calendar.getInstance();
        // Same form as the app's daily suffix: zero-padded day, lower-case English month, year;
        // the English month is forced because the test runs under the Bengali locale.
        String date = String.format(Locale.ROOT, "%02d-%s-%d", today.get(Calendar.DAY_OF_MONTH),
                today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase(),
                today.get(Calendar.YEAR));
        // The day always has two digits, so skipping three characters drops 'dd-' and leaves
        // 'month-year', the monthly suffix.
        String month = date.substring(3);
        // Indexed by row: 0 daily, 1 weekly, 2 weekly love, 3 next week, 4 monthly, in the same
        // order as the addresses built in the loop.
        Class<?>[] pages = {DailyContentFragment.class, WeeklyContentFragment.class, WeeklyDetailsFragment.class,
                AltWeeklyDetailsFragment.class, MonthlyContentFragment.class};
        String[] titles = {"contentRashiDaily", "contentRashiWeekly", "contentRashiWeeklyLove",
                "contentRashiWeeklyNext", "contentRashiMonthly"};

        for (int sign = 0; sign < 12; sign++) {
            String[] names = ADDRESS_NAMES[sign];
            String[] addresses = {
                    "https://www.anandabazar.com/horoscope/todays-" + names[0] + "-horoscope-ajker-" + names[1]
                            + "-rashifal-in-bengali-" + date,
                    "https://www.astrosage.com/bengali/rashifal/saptahik/" + names[2] + "-rashifal.asp",
                    "https://www.astrosage.com/bengali/rashifal/saptahik-prem/" + names[2] + "-rashifal.asp",
                    "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/" + names[2] + "-rashifal.asp",
                    "https://www.anandabazar.com/horoscope/monthly-" + names[0] + "-horoscope-masik-" + names[1]
                            + "-rashifal-in-bengali-" + month};
            tap(R.id.gridview, sign + 1);
            for (int row = 0; row < 5; row++) {
                Fragment page = openRow(row);
                Bundle arguments = page.requireArguments();
                assertSame(pages[row], page.getClass());
                assertEquals(addresses[row], arguments.getString("contentURL"));
                assertEquals(activity.getString(res("string", titles[row])), text(R.id.contentTitle));
                // Each sign's pages use drawable content0 to content11 as the image background.
                assertEquals(res("drawable", "content" + sign), backgroundOf(R.id.contentImage));
                // Held across back() so that await reads the view of the page just left, not one
                // on the screen that is now current.
                TextView details = view(R.id.contentDetails);
                back();
                assertEquals(activity.getString(R.string.online_content_show), await(details));
            }
            // Returns from the list to the grid before the next sign.
            back();
        }
    }

    @Test
    public void rowFiveOpensTheYearlyPageWithTheSignsNineSections() {
        for (int sign = 0; sign < 12; sign++) {
            tap(R.id.gridview, sign + 1);
            assertTrue(openRow(5) instanceof YearlyDetailsFragment);
            assertEquals(activity.getString(R.string.contentRashiYearly), text(R.id.contentTitle));
            assertEquals(res("drawable", "content" + sign), backgroundOf(R.id.contentImage));
            for (String section : SECTIONS) {
                // Keys lower-case the section and turn 'luck' into 'lucky'; other sections only
                // lose their capital letter, e.g. 'Overview' for sign 3 gives
                // 'contentDetails_rashi3_overview'.
                String key = "contentDetails_rashi" + sign + "_" + section.toLowerCase().replace("luck", "lucky");
                assertEquals(activity.getString(res("string", key)), text(res("id", "contentDetails" + section)));
            }
            // Two backs: from the yearly page to the list, then from the list to the grid.
            back();
            back();
        }
    }

    @Test
    public void aRowPastFiveDoesNothing() {
        for (int sign = 0; sign < 12; sign++) {
            tap(R.id.gridview, sign + 1);
            Fragment list = current();
            ((ListView) view(R.id.listView)).performItemClick(null, 6, 6);
            idle();
            assertSame(list, current());
            back();
        }
    }
}
