/*
 * Turns a tap on one of the sign list's six rows into navigation. It picks a destination fragment
 * by row position and fills a Bundle with the sign image id, a localized title, and either a URL
 * or the yearly text sections. It then swaps that fragment into the activity's fragment_container.
 * Daily and monthly URLs come from the CapricornFragment fields fixed at its construction; the
 * three weekly addresses are constant. Every key is a plain string such as "contentURL", so the
 * destination fragments must read the same names.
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

public final class HoroscopeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The owning list fragment; each click reads its URL fields and calls its getString and
     * requireActivity, so clicks only work while it is attached.
     */
    public final CapricornFragment fragment;
    
    public HoroscopeItemClickListener(CapricornFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CapricornFragment fragment = this.fragment;

        String url;
        androidx.fragment.app.Fragment frag;
        Bundle args;

        // Find the fragment matching the clicked position
        // Determine which index corresponds to which logic
        int index = -1;
        // Positions 0 to 5 map to themselves; any other position, e.g. 6, leaves index at -1 and
        // reaches the default branch, which returns without navigating.
        if (position == 0) index = 0;
        else if (position == 1) index = 1;
        else if (position == 2) index = 2;
        else if (position == 3) index = 3;
        else if (position == 4) index = 4;
        else if (position == 5) index = 5;

        switch (index) {
            case 0: // Daily
                url = fragment.dailyUrl;
                args = new Bundle();
                // The drawable id is stored as its decimal text, not as an int, so the receiver
                // must read it with getString and parse it.
                args.putString("contentImage", String.valueOf(R.drawable.content9));
                args.putString("contentTitle", fragment.getString(R.string.contentRashiDaily));
                // The bundle, the key and the URL go to the factory, and the same bundle is then
                // attached as the returned fragment's arguments.
                frag = DailyFragmentFactory.newDailyFragment(args, "contentURL", url);
                frag.setArguments(args);
                break;
            case 1: // Weekly
                url = "https://www.astrosage.com/bengali/rashifal/saptahik/makar-rashifal.asp";
                args = new Bundle();
                args.putString("contentImage", String.valueOf(R.drawable.content9));
                args.putString("contentTitle", fragment.getString(R.string.contentRashiWeekly));
                frag = WeeklyFragmentFactory.newWeeklyFragment(args, "contentURL", url);
                frag.setArguments(args);
                break;
            case 2: // Love
                url = "https://www.astrosage.com/bengali/rashifal/saptahik-prem/makar-rashifal.asp";
                args = new Bundle();
                args.putString("contentImage", String.valueOf(R.drawable.content9));
                args.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyLove));
                frag = HoroscopeHelper.newWeeklyLoveFragment(args, "contentURL", url);
                frag.setArguments(args);
                break;
            case 3: // Next Week
                url = "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/makar-rashifal.asp";
                args = new Bundle();
                args.putString("contentImage", String.valueOf(R.drawable.content9));
                args.putString("contentTitle", fragment.getString(R.string.contentRashiWeeklyNext));
                frag = NextWeekWebFactory.newNextWeekFragment(args, "contentURL", url);
                frag.setArguments(args);
                break;
            case 4: // Monthly
                // Unlike the weekly rows, this URL carries the day-independent month and year
                // fixed in the list fragment's constructor.
                url = fragment.monthlyUrl;
                args = new Bundle();
                args.putString("contentImage", String.valueOf(R.drawable.content9));
                args.putString("contentTitle", fragment.getString(R.string.contentRashiMonthly));
                frag = MonthlyFragmentFactory.newMonthlyFragment(args, "contentURL", url);
                frag.setArguments(args);
                break;
            case 5: // Yearly
                // The yearly view needs no URL: the title and nine rashi9 text sections are copied
                // from string resources into the bundle for YearlyDetailsFragment.
                args = new Bundle();
                args.putString("contentImage", String.valueOf(R.drawable.content9));
                args.putString("contentTitle", fragment.getString(R.string.contentRashiYearly));
                args.putString("contentDetailsOverview", fragment.getString(R.string.contentDetails_rashi9_overview));
                args.putString("contentDetailsLove", fragment.getString(R.string.contentDetails_rashi9_love));
                args.putString("contentDetailsCareer", fragment.getString(R.string.contentDetails_rashi9_career));
                args.putString("contentDetailsEducation", fragment.getString(R.string.contentDetails_rashi9_education));
                args.putString("contentDetailsEarning", fragment.getString(R.string.contentDetails_rashi9_earning));
                args.putString("contentDetailsFamily", fragment.getString(R.string.contentDetails_rashi9_family));
                args.putString("contentDetailsMarriage", fragment.getString(R.string.contentDetails_rashi9_marriage));
                args.putString("contentDetailsHealth", fragment.getString(R.string.contentDetails_rashi9_health));
                args.putString("contentDetailsLuckNumber", fragment.getString(R.string.contentDetails_rashi9_luckynumber));
                frag = new YearlyDetailsFragment();
                frag.setArguments(args);
                break;
            default:
                return;
        }

        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the click is handled.
        androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        FragmentNavigator.replaceFragment(fragmentManager, frag, R.id.fragment_container, frag);
    }
}
