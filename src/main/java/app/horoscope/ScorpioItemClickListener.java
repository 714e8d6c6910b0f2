/*
 * Turns a tap on a row of ScorpioFragment's list into a screen change. The row index picks one of
 * six modes, a new Bundle of display arguments is built for it, and the resulting fragment
 * replaces the content of R.id.fragment_container in the host activity. The daily and monthly
 * links are read from ScorpioFragment's date-based fields, the weekly links are fixed strings for
 * this sign, and the yearly screen is filled from rashi7 string resources instead of a link.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.R;

import app.content.YearlyDetailsFragment;
import app.content.FragmentNavigator;
import d.NextWeekWebFactory;
import d.HoroscopeHelper;

public final class ScorpioItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Each mode value equals the row position it comes from, so row 2 gives WEEKLY_LOVE; the
     * builder switches on these names.
     */
    private static final int DAILY = 0;
    private static final int WEEKLY = 1;
    private static final int WEEKLY_LOVE = 2;
    private static final int WEEKLY_NEXT = 3;
    private static final int MONTHLY = 4;
    private static final int YEARLY = 5;

    /**
     * Supplies the context for string lookups, the activity for the fragment manager, and the two
     * date-based URLs.
     */
    public final ScorpioFragment fragment;

    public ScorpioItemClickListener(ScorpioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called by the list with the tapped row index. Rows 0 to 5 lead to navigation; any other
     * position returns at once, leaving the screen as it is.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int mode;
        switch(position) {
            case 0: mode = DAILY;       break;
            case 1: mode = WEEKLY;      break;
            case 2: mode = WEEKLY_LOVE; break;
            case 3: mode = WEEKLY_NEXT; break;
            case 4: mode = MONTHLY;     break;
            case 5: mode = YEARLY;      break;
            default:
                return;
        }
        onValidItemSelected(mode);
    }

    /**
     * Every branch starts a new Bundle holding the drawable id and a title. The link branches pass
     * the bundle, the key "contentURL" and a link to a factory and then set the bundle as the
     * returned fragment's arguments. The yearly branch adds nine detail strings and creates
     * YearlyDetailsFragment directly.
     */
    private void onValidItemSelected(int mode) {
        // Only the six constants reach this method, so a case always assigns this before the
        // navigator call. A new mode without its own case would hand null to replaceFragment.
        Fragment fragment = null;
        Bundle fragmentArguments;

        ScorpioFragment f = this.fragment;

        switch(mode) {
            case DAILY:
                fragmentArguments = new Bundle();
                // The id is stored as decimal text, so a reader must use getString and parse it.
                // It matches the content7 icon that ScorpioFragment shows in the list.
                fragmentArguments.putString("contentImage", String.valueOf(R.drawable.content7));
                // Fragment.getString throws IllegalStateException if the fragment is no longer
                // attached to a context.
                fragmentArguments.putString("contentTitle", f.getString(R.string.contentRashiDaily));
                // The daily link is the one ScorpioFragment computed at construction, read here at
                // tap time.
                fragment = DailyFragmentFactory.newDailyFragment(fragmentArguments, "contentURL", f.dailyUrl);
                fragment.setArguments(fragmentArguments);
                break;
            case WEEKLY:
                fragmentArguments = new Bundle();
                fragmentArguments.putString("contentImage", String.valueOf(R.drawable.content7));
                fragmentArguments.putString("contentTitle", f.getString(R.string.contentRashiWeekly));
                // Fixed link for this sign, with no date part; the weekly-love and next-week links
                // below follow the same pattern.
                fragment = WeeklyFragmentFactory.newWeeklyFragment(fragmentArguments, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik/brishchik-rashifal.asp");
                fragment.setArguments(fragmentArguments);
                break;
            case WEEKLY_LOVE:
                fragmentArguments = new Bundle();
                fragmentArguments.putString("contentImage", String.valueOf(R.drawable.content7));
                fragmentArguments.putString("contentTitle", f.getString(R.string.contentRashiWeeklyLove));
                fragment = HoroscopeHelper.newWeeklyLoveFragment(fragmentArguments, "contentURL", "https://www.astrosage.com/bengali/rashifal/saptahik-prem/brishchik-rashifal.asp");
                fragment.setArguments(fragmentArguments);
                break;
            case WEEKLY_NEXT:
                fragmentArguments = new Bundle();
                fragmentArguments.putString("contentImage", String.valueOf(R.drawable.content7));
                fragmentArguments.putString("contentTitle", f.getString(R.string.contentRashiWeeklyNext));
                fragment = NextWeekWebFactory.newNextWeekFragment(fragmentArguments, "contentURL", "https://www.astrosage.com/bengali/rashifal/agami-saptahik-rashifal/brishchik-rashifal.asp");
                fragment.setArguments(fragmentArguments);
                break;
            case MONTHLY:
                fragmentArguments = new Bundle();
                fragmentArguments.putString("contentImage", String.valueOf(R.drawable.content7));
                fragmentArguments.putString("contentTitle", f.getString(R.string.contentRashiMonthly));
                // Carries the month and year ScorpioFragment saw when it was constructed.
                fragment = MonthlyFragmentFactory.newMonthlyFragment(fragmentArguments, "contentURL", f.monthlyUrl);
                fragment.setArguments(fragmentArguments);
                break;
            case YEARLY:
                fragmentArguments = new Bundle();
                fragmentArguments.putString("contentImage", String.valueOf(R.drawable.content7));
                fragmentArguments.putString("contentTitle", f.getString(R.string.contentRashiYearly));
                // The yearly screen gets no link; these nine texts all come from the rashi7
                // resources, one per detail key.
                fragmentArguments.putString("contentDetailsOverview", f.getString(R.string.contentDetails_rashi7_overview));
                fragmentArguments.putString("contentDetailsLove", f.getString(R.string.contentDetails_rashi7_love));
                fragmentArguments.putString("contentDetailsCareer", f.getString(R.string.contentDetails_rashi7_career));
                fragmentArguments.putString("contentDetailsEducation", f.getString(R.string.contentDetails_rashi7_education));
                fragmentArguments.putString("contentDetailsEarning", f.getString(R.string.contentDetails_rashi7_earning));
                fragmentArguments.putString("contentDetailsFamily", f.getString(R.string.contentDetails_rashi7_family));
                fragmentArguments.putString("contentDetailsMarriage", f.getString(R.string.contentDetails_rashi7_marriage));
                fragmentArguments.putString("contentDetailsHealth", f.getString(R.string.contentDetails_rashi7_health));
                fragmentArguments.putString("contentDetailsLuckNumber", f.getString(R.string.contentDetails_rashi7_luckynumber));
                // No factory is used here; the fragment gets all of its content from the bundle
                // set on the next line.
                fragment = new YearlyDetailsFragment();
                fragment.setArguments(fragmentArguments);
                break;
        }

        // requireActivity throws IllegalStateException when the fragment is detached. The
        // activity's support manager is used, so the replacement happens in the activity's
        // container rather than as a child of the list.
        androidx.fragment.app.FragmentManager fragmentManager = f.requireActivity().getSupportFragmentManager();
        // Passes the manager, the new fragment and the container id; FragmentNavigator decides how
        // the swap is committed.
        FragmentNavigator.replaceFragment(fragmentManager, fragment, R.id.fragment_container, fragment);
    }
}
