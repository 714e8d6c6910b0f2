/*
 * Turns a tap on the Aries menu list into a content screen and swaps it into the activity's
 * fragment container. Positions 0 to 5 select the daily, weekly, weekly-love, next-week, monthly
 * and yearly entries, and any other position does nothing. Each branch fills a fresh Bundle with
 * the sign's icon id, a title, and either a content URL or, for the yearly entry, nine detail
 * texts. It then builds the target fragment and attaches the bundle. The daily and monthly URLs
 * come from the owning AriesFragment; the rest are fixed addresses.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


import com.ronie.rashi2017.R;

import app.content.FragmentNavigator;
import app.content.YearlyDetailsFragment;

public final class AriesItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The owning list screen, which supplies the date-based URLs, the string resources and the
     * activity whose container is replaced.
     */
    public final AriesFragment fragment;

    public AriesItemClickListener(AriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int index = AriesFragment.INITIAL_INDEX;
        AriesFragment ariesFragment = fragment;
        // INITIAL_INDEX is static and 0, so reading it through the instance matches position 0.
        if (position == ariesFragment.INITIAL_INDEX) {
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
            return;
        } else {
            index = 5;
        }
        // This local shadows the field; from here on the owning screen is reached through
        // ariesFragment.
        androidx.fragment.app.Fragment fragment = null;

        if (index == 0) {
            Bundle bundle = new Bundle();
            // The icon is passed as the decimal text of its resource id, not as an int.
            bundle.putString("contentImage", String.valueOf(R.drawable.content0));
            bundle.putString("contentTitle", ariesFragment.getString(R.string.contentRashiDaily));
            // The factory stores the URL in this same bundle under "contentURL", so setArguments
            // then carries image, title and URL together.
            fragment = DailyFragmentFactory.newDailyFragment(bundle, "contentURL", ariesFragment.dailyUrl);
            fragment.setArguments(bundle);
        } else if (index == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content0));
            bundle.putString("contentTitle", ariesFragment.getString(R.string.contentRashiWeekly));
            // The weekly, weekly-love and next-week addresses are fixed per sign and do not change
            // with the date.
            fragment = WeeklyFragmentFactory.newWeeklyFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik/mesh-rashifal.asp");
            fragment.setArguments(bundle);
        } else if (index == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content0));
            bundle.putString("contentTitle", ariesFragment.getString(R.string.contentRashiWeeklyLove));
            fragment = d.HoroscopeHelper.newWeeklyLoveFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik-prem/mesh-rashifal.asp");
            fragment.setArguments(bundle);
        } else if (index == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content0));
            bundle.putString("contentTitle", ariesFragment.getString(R.string.contentRashiWeeklyNext));
            fragment = d.NextWeekWebFactory.newNextWeekFragment(bundle, "contentURL", "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/mesh-rashifal.asp");
            fragment.setArguments(bundle);
        } else if (index == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content0));
            bundle.putString("contentTitle", ariesFragment.getString(R.string.contentRashiMonthly));
            fragment = MonthlyFragmentFactory.newMonthlyFragment(bundle, "contentURL", ariesFragment.monthlyUrl);
            fragment.setArguments(bundle);
        } else if (index == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("contentImage", String.valueOf(R.drawable.content0));
            bundle.putString("contentTitle", ariesFragment.getString(R.string.contentRashiYearly));
            // The yearly entry carries no URL; its nine section texts come from this sign's string
            // resources.
            bundle.putString("contentDetailsOverview", ariesFragment.getString(R.string.contentDetails_rashi0_overview));
            bundle.putString("contentDetailsLove", ariesFragment.getString(R.string.contentDetails_rashi0_love));
            bundle.putString("contentDetailsCareer", ariesFragment.getString(R.string.contentDetails_rashi0_career));
            bundle.putString("contentDetailsEducation", ariesFragment.getString(R.string.contentDetails_rashi0_education));
            bundle.putString("contentDetailsEarning", ariesFragment.getString(R.string.contentDetails_rashi0_earning));
            bundle.putString("contentDetailsFamily", ariesFragment.getString(R.string.contentDetails_rashi0_family));
            bundle.putString("contentDetailsMarriage", ariesFragment.getString(R.string.contentDetails_rashi0_marriage));
            bundle.putString("contentDetailsHealth", ariesFragment.getString(R.string.contentDetails_rashi0_health));
            bundle.putString("contentDetailsLuckNumber", ariesFragment.getString(R.string.contentDetails_rashi0_luckynumber));

            // Only this branch creates its fragment directly instead of through a factory.
            fragment = new YearlyDetailsFragment();
            fragment.setArguments(bundle);
        }
        // The new fragment is passed twice. getString and requireActivity throw
        // IllegalStateException if the owner is detached when the tap arrives.
        FragmentNavigator.replaceFragment(ariesFragment.requireActivity().getSupportFragmentManager(), fragment, R.id.fragment_container, fragment);
    }
}
