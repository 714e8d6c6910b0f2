/*
 * Handles taps on the Leo section list by building the chosen content fragment and swapping it
 * into the activity's fragment container. LeoFragment passes itself in, and this listener reads
 * that fragment's date-based dailyUrl and monthlyUrl and its string resources. Rows 0 to 4 produce
 * address-based screens, and row 5 produces a yearly screen from local text. Each tap creates a
 * fresh bundle and fragment.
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

public final class LeoClickListener
        implements AdapterView.OnItemClickListener {
    /**
     * The list fragment that owns this listener. Calls to getString go through its Context, so it
     * must be attached at tap time.
     */
    public final LeoFragment fragment;

    public LeoClickListener(LeoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * First filters the position to the range 0 to 5 without changing it, then builds the fragment
     * for that value. The adapterView, view and id arguments play no part.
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
                // With DEFAULT_INDEX at 0 this is 1, so row 1 opens the weekly page.
                position = LeoFragment.DEFAULT_INDEX + 1;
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
            // Taps beyond position 5 end here with no bundle and no fragment transaction.
            default:
                return;
        }
        switch (position) {
            case 0:
                // Rows 0 to 4 all fill image and title, then pass the bundle, the "contentURL" key
                // and an address to a factory, and set the bundle on the returned fragment.
                bundle = new Bundle();
                // The content4 drawable id goes in as decimal text, so readers of this key receive
                // a String.
                bundle.putString("contentImage", String.valueOf(R.drawable.content4));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiDaily));
                // dailyUrl holds the date from LeoFragment's construction, not from the moment of
                // the tap.
                contentFragment = DailyFragmentFactory.newDailyFragment(bundle, "contentURL", fragment.dailyUrl);
                contentFragment.setArguments(bundle);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content4));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeekly));
                contentFragment = WeeklyFragmentFactory.newWeeklyFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik/singha-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content4));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyLove));
                contentFragment = HoroscopeHelper.newWeeklyLoveFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik-prem/singha-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content4));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyNext));
                contentFragment = NextWeekWebFactory.newNextWeekFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/singha-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content4));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiMonthly));
                contentFragment = MonthlyFragmentFactory.newMonthlyFragment(bundle, "contentURL", fragment.monthlyUrl);
                contentFragment.setArguments(bundle);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content4));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiYearly));
                // The yearly bundle holds eight rashi4 text sections and a lucky-number string,
                // and no address.
                bundle.putString("contentDetailsOverview", fragment.getString(R.string.contentDetails_rashi4_overview));
                bundle.putString("contentDetailsLove", fragment.getString(R.string.contentDetails_rashi4_love));
                bundle.putString("contentDetailsCareer", fragment.getString(R.string.contentDetails_rashi4_career));
                bundle.putString("contentDetailsEducation", fragment.getString(R.string.contentDetails_rashi4_education));
                bundle.putString("contentDetailsEarning", fragment.getString(R.string.contentDetails_rashi4_earning));
                bundle.putString("contentDetailsFamily", fragment.getString(R.string.contentDetails_rashi4_family));
                bundle.putString("contentDetailsMarriage", fragment.getString(R.string.contentDetails_rashi4_marriage));
                bundle.putString("contentDetailsHealth", fragment.getString(R.string.contentDetails_rashi4_health));
                bundle.putString("contentDetailsLuckNumber", fragment.getString(R.string.contentDetails_rashi4_luckynumber));
                contentFragment = new YearlyDetailsFragment();
                contentFragment.setArguments(bundle);
                break;
            default:
                contentFragment = null;
                break;
        }
        // requireActivity throws IllegalStateException when LeoFragment is no longer attached at
        // tap time.
        androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        // Passes the manager, the fragment_container id, and the new fragment twice to the
        // navigator.
        FragmentNavigator.replaceFragment(fragmentManager, contentFragment, R.id.fragment_container, contentFragment);
    }
}
