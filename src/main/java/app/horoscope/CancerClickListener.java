/*
 * Turns a tap on a row of the Cancer section list into a content screen and swaps it into the
 * activity's fragment container. CancerFragment creates this listener with itself, and the
 * listener reads that fragment's dailyUrl and monthlyUrl and resolves string resources through it.
 * Rows 0 to 4 carry a page address, while row 5 carries local yearly text. Each tap builds a fresh
 * bundle and fragment, so nothing carries over between taps.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


import com.ronie.rashi2017.R;

import d.HoroscopeHelper;

import d.NextWeekWebFactory;

import app.content.FragmentNavigator;

import app.content.YearlyDetailsFragment;

public final class CancerClickListener
        implements AdapterView.OnItemClickListener {
    /**
     * The owning list fragment. getString goes through its Context, so it has to be attached when
     * a row is tapped.
     */
    public final CancerFragment fragment;

    public CancerClickListener(CancerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Works in two passes. The first switch keeps positions 0 to 5 unchanged and drops the rest,
     * and the second builds the fragment for that position. The adapterView, view and id arguments
     * are never read.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        androidx.fragment.app.Fragment contentFragment;
        Bundle bundle;
        /* Using switch case to determine which fragment to open */
        switch (position) {
            case 0:
                position = 0;
                break;
            case 1:
                // DEFAULT_INDEX is 0, so row 1 stays 1 and reaches the weekly case below.
                position = CancerFragment.DEFAULT_INDEX + 1;
                break;
            case 2:
                position = 2;
                break;
            case 3:
                position = 3;
                break;
            case 4:
                position = 4;
                break;
            case 5:
                position = 5;
                break;
            // A position past 5, such as a seventh header row, leaves here before any bundle or
            // transaction exists.
            default:
                return;
        }
        switch (position) {
            case 0:
                // Rows 0 to 4 follow one pattern: image and title first, then the bundle goes to a
                // factory with the "contentURL" key and an address, and is set as the arguments of
                // the result.
                bundle = new Bundle();
                // The drawable id is stored as decimal text, so a reader of this key gets a
                // String, not an int.
                bundle.putString("contentImage", String.valueOf(R.drawable.content3));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiDaily));
                // dailyUrl was fixed when the fragment was constructed, so it names that day, not
                // the day of the tap.
                contentFragment = DailyFragmentFactory.newDailyFragment(bundle, "contentURL", fragment.dailyUrl);
                contentFragment.setArguments(bundle);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content3));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeekly));
                contentFragment = WeeklyFragmentFactory.newWeeklyFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik/karkat-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content3));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyLove));
                contentFragment = HoroscopeHelper.newWeeklyLoveFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik-prem/karkat-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content3));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyNext));
                contentFragment = NextWeekWebFactory.newNextWeekFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/karkat-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content3));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiMonthly));
                contentFragment = MonthlyFragmentFactory.newMonthlyFragment(bundle, "contentURL", fragment.monthlyUrl);
                contentFragment.setArguments(bundle);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content3));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiYearly));
                // The yearly row carries its text in the bundle itself: eight sections plus a
                // lucky-number string from the rashi3 resources, and no address.
                bundle.putString("contentDetailsOverview", fragment.getString(R.string.contentDetails_rashi3_overview));
                bundle.putString("contentDetailsLove", fragment.getString(R.string.contentDetails_rashi3_love));
                bundle.putString("contentDetailsCareer", fragment.getString(R.string.contentDetails_rashi3_career));
                bundle.putString("contentDetailsEducation", fragment.getString(R.string.contentDetails_rashi3_education));
                bundle.putString("contentDetailsEarning", fragment.getString(R.string.contentDetails_rashi3_earning));
                bundle.putString("contentDetailsFamily", fragment.getString(R.string.contentDetails_rashi3_family));
                bundle.putString("contentDetailsMarriage", fragment.getString(R.string.contentDetails_rashi3_marriage));
                bundle.putString("contentDetailsHealth", fragment.getString(R.string.contentDetails_rashi3_health));
                bundle.putString("contentDetailsLuckNumber", fragment.getString(R.string.contentDetails_rashi3_luckynumber));
                contentFragment = new YearlyDetailsFragment();
                contentFragment.setArguments(bundle);
                break;
            default:
                contentFragment = null;
                break;
        }
        // requireActivity throws IllegalStateException if the list fragment is detached by the
        // time the tap is handled.
        androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        // The same fragment object fills two argument slots of the navigator, together with the
        // activity's manager and the fragment_container id.
        FragmentNavigator.replaceFragment(fragmentManager, contentFragment, R.id.fragment_container, contentFragment);
    }
}
