/*
 * Maps a tap on a Gemini list row to a new content fragment and replaces whatever sits in the
 * activity's fragment container. It is built by GeminiFragment with itself as the argument, and it
 * pulls dailyUrl, monthlyUrl and localized strings back from that fragment. Rows 0 to 4 lead to
 * page-backed screens, and row 5 leads to yearly text held in local string resources. Each tap
 * builds its own bundle and fragment.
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

public final class GeminiClickListener
        implements AdapterView.OnItemClickListener {
    /**
     * The fragment that created this listener. getString needs its Context, so it has to still be
     * attached when a tap arrives.
     */
    public final GeminiFragment fragment;

    public GeminiClickListener(GeminiFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Two passes: the first switch lets only positions 0 to 5 through and leaves each value as it
     * is, and the second creates the matching fragment. The adapterView, view and id parameters
     * are unused.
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
                // DEFAULT_INDEX is 0, so this evaluates to 1, which is the weekly case.
                position = GeminiFragment.DEFAULT_INDEX + 1;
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
            // Positions above 5 return here, so no bundle is built and no transaction is started.
            default:
                return;
        }
        switch (position) {
            case 0:
                // For rows 0 to 4, the bundle gets image and title, then goes to a factory with
                // the "contentURL" key and an address, and is set again as the arguments of the
                // returned fragment.
                bundle = new Bundle();
                // The content2 drawable id is stored as its decimal text, so the key holds a
                // String, not an int.
                bundle.putString("contentImage", String.valueOf(R.drawable.content2));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiDaily));
                // dailyUrl was built when GeminiFragment was constructed, so it reflects that day,
                // not the moment of the tap.
                contentFragment = DailyFragmentFactory.newDailyFragment(bundle, "contentURL", fragment.dailyUrl);
                contentFragment.setArguments(bundle);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content2));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeekly));
                contentFragment = WeeklyFragmentFactory.newWeeklyFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik/mithun-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content2));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyLove));
                contentFragment = HoroscopeHelper.newWeeklyLoveFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik-prem/mithun-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content2));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyNext));
                contentFragment = NextWeekWebFactory.newNextWeekFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/mithun-rashifal.asp");
                contentFragment.setArguments(bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content2));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiMonthly));
                contentFragment = MonthlyFragmentFactory.newMonthlyFragment(bundle, "contentURL", fragment.monthlyUrl);
                contentFragment.setArguments(bundle);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("contentImage", String.valueOf(R.drawable.content2));
                bundle.putString("contentTitle", fragment.getString(R.string.contentRashiYearly));
                // The yearly case puts eight rashi2 text sections plus a lucky-number string into
                // the bundle, and no address.
                bundle.putString("contentDetailsOverview", fragment.getString(R.string.contentDetails_rashi2_overview));
                bundle.putString("contentDetailsLove", fragment.getString(R.string.contentDetails_rashi2_love));
                bundle.putString("contentDetailsCareer", fragment.getString(R.string.contentDetails_rashi2_career));
                bundle.putString("contentDetailsEducation", fragment.getString(R.string.contentDetails_rashi2_education));
                bundle.putString("contentDetailsEarning", fragment.getString(R.string.contentDetails_rashi2_earning));
                bundle.putString("contentDetailsFamily", fragment.getString(R.string.contentDetails_rashi2_family));
                bundle.putString("contentDetailsMarriage", fragment.getString(R.string.contentDetails_rashi2_marriage));
                bundle.putString("contentDetailsHealth", fragment.getString(R.string.contentDetails_rashi2_health));
                bundle.putString("contentDetailsLuckNumber", fragment.getString(R.string.contentDetails_rashi2_luckynumber));
                contentFragment = new YearlyDetailsFragment();
                contentFragment.setArguments(bundle);
                break;
            default:
                contentFragment = null;
                break;
        }
        // requireActivity throws IllegalStateException if GeminiFragment has been detached before
        // the tap is handled.
        androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        // The navigator gets the activity's fragment manager, the fragment_container id, and the
        // new fragment in two argument slots.
        FragmentNavigator.replaceFragment(fragmentManager, contentFragment, R.id.fragment_container, contentFragment);
    }
}
