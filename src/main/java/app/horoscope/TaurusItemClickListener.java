/*
 * Turns a tap on the Taurus menu list into a content screen and swaps it into the activity's
 * fragment container. The position equal to TaurusFragment.DEFAULT_INDEX selects the daily entry,
 * and positions 1 to 5 select the weekly, weekly-love, next-week, monthly and yearly entries.
 * Every other position does nothing. Each branch fills a fresh Bundle with the sign's icon id, a
 * title, and either a content URL or nine yearly detail texts, then builds and attaches the target
 * fragment. The daily and monthly URLs are read from the owning fragment.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


import com.ronie.rashi2017.R;

import app.content.FragmentNavigator;
import app.content.YearlyDetailsFragment;

public final class TaurusItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The owning list screen, which supplies the date-based URLs, the string resources and the
     * activity whose container is replaced.
     */
    public final TaurusFragment fragment;

    public TaurusItemClickListener(TaurusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int index = TaurusFragment.DEFAULT_INDEX;
        TaurusFragment taurusFragment = fragment;
        // DEFAULT_INDEX is static, so reading it through the instance gives the same value; the
        // position equal to it selects the daily entry.
        if (position == taurusFragment.DEFAULT_INDEX) {
            index = 0;
        } else if (position == 1) {
            index = 1;
        } else if (position == 2) {
            index = 2;
        } else if (position == 3) {
            index = 3;
        } else if (position == 4) {
            index = 4;
        } else if (position != 5) {
            // Any unmatched position returns here, so fragment is never null when replaceFragment
            // runs.
            return;
        } else {
            index = 5;
        }
        // This local shadows the field; from here on the owning screen is reached through
        // taurusFragment.
        androidx.fragment.app.Fragment fragment = null;

        if (index == 0) {
            Bundle bundle = new Bundle();
            // The icon is passed as the decimal text of its resource id, not as an int.
            bundle.putString("contentImage", String.valueOf(R.drawable.content1));
            bundle.putString("contentTitle", taurusFragment.getString(R.string.contentRashiDaily));
            // The factory writes the URL into this same bundle under "contentURL", so setArguments
            // then carries image, title and URL together.
            fragment = DailyFragmentFactory.newDailyFragment(bundle, "contentURL", taurusFragment.dailyUrl);
            fragment.setArguments(bundle);
        } else if (index == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content1));
            bundle.putString("contentTitle", taurusFragment.getString(R.string.contentRashiWeekly));
            // The weekly, weekly-love and next-week addresses are fixed per sign and do not vary
            // with the date.
            fragment = WeeklyFragmentFactory.newWeeklyFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik/brishabh-rashifal.asp");
            fragment.setArguments(bundle);
        } else if (index == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content1));
            bundle.putString("contentTitle", taurusFragment.getString(R.string.contentRashiWeeklyLove));
            fragment = d.HoroscopeHelper.newWeeklyLoveFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik-prem/brishabh-rashifal.asp");
            fragment.setArguments(bundle);
        } else if (index == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content1));
            bundle.putString("contentTitle", taurusFragment.getString(R.string.contentRashiWeeklyNext));
            fragment = d.NextWeekWebFactory.newNextWeekFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/brishabh-rashifal.asp");
            fragment.setArguments(bundle);
        } else if (index == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content1));
            bundle.putString("contentTitle", taurusFragment.getString(R.string.contentRashiMonthly));
            fragment = MonthlyFragmentFactory.newMonthlyFragment(bundle, "contentURL", taurusFragment.monthlyUrl);
            fragment.setArguments(bundle);
        } else if (index == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content1));
            bundle.putString("contentTitle", taurusFragment.getString(R.string.contentRashiYearly));
            // The yearly entry carries no URL; its nine section texts come from this sign's string
            // resources.
            bundle.putString("contentDetailsOverview", taurusFragment.getString(R.string.contentDetails_rashi1_overview));
            bundle.putString("contentDetailsLove", taurusFragment.getString(R.string.contentDetails_rashi1_love));
            bundle.putString("contentDetailsCareer", taurusFragment.getString(R.string.contentDetails_rashi1_career));
            bundle.putString("contentDetailsEducation", taurusFragment.getString(R.string.contentDetails_rashi1_education));
            bundle.putString("contentDetailsEarning", taurusFragment.getString(R.string.contentDetails_rashi1_earning));
            bundle.putString("contentDetailsFamily", taurusFragment.getString(R.string.contentDetails_rashi1_family));
            bundle.putString("contentDetailsMarriage", taurusFragment.getString(R.string.contentDetails_rashi1_marriage));
            bundle.putString("contentDetailsHealth", taurusFragment.getString(R.string.contentDetails_rashi1_health));
            bundle.putString("contentDetailsLuckNumber", taurusFragment.getString(R.string.contentDetails_rashi1_luckynumber));

            // Only this branch constructs its fragment directly instead of through a factory.
            fragment = new YearlyDetailsFragment();
            fragment.setArguments(bundle);
        }
        // The new fragment is passed twice. getString and requireActivity throw
        // IllegalStateException if the owner is detached when the tap arrives.
        FragmentNavigator.replaceFragment(taurusFragment.requireActivity().getSupportFragmentManager(), fragment, R.id.fragment_container, fragment);
    }
}
