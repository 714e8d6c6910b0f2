/*
 * Turns a tap on a home grid tile into navigation. The tapped position picks a new destination
 * fragment and a title string, and the title is pushed to MainActivity. The activity layout is
 * then refreshed, and FragmentNavigator replaces the fragment container's contents while recording
 * a back-stack entry. A fresh fragment is created on every tap, so no destination state survives
 * between visits. Positions outside 0 to 14 leave the screen unchanged.
 */
package app.content;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.MainActivity;
import com.ronie.rashi2017.R;

import app.horoscope.AquariusFragment;
import app.horoscope.AriesFragment;
import app.horoscope.CancerFragment;
import app.horoscope.CapricornFragment;
import app.horoscope.GeminiFragment;
import app.horoscope.LeoFragment;
import app.horoscope.LibraFragment;
import app.horoscope.PiscesFragment;
import app.horoscope.SagittariusFragment;
import app.horoscope.ScorpioFragment;
import app.horoscope.TaurusFragment;
import app.horoscope.VirgoFragment;

public final class HomeItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Used both to reach the hosting MainActivity and to look up title strings, so the listener
     * only works while this fragment is attached; requireActivity throws otherwise.
     */
    public final HomeFragment homeFragment;

    public HomeItemClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Called with the tapped tile's position; the id and the views are not used.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts null, but every case assigns it and the default returns, so it is never null when
        // it reaches FragmentNavigator, whose null check would otherwise throw.
        Fragment targetFragment = null;

        // Positions follow the order of HomeFragment.categoryNames and categoryImages: a tap on
        // the fourteenth tile arrives as 13 and opens BirthdayFragment with the contentBirthday
        // title.
        switch (position) {
            // Cases 1 to 12 map to the twelve sign fragments with titles contentTitle0 to
            // contentTitle11, so the string index is always one less than the position; case 0 is
            // the only one opening DetailHostFragment.
            case 0: // rashi finder
                // DetailHostFragment is created with no arguments, as is every destination in this
                // switch.
                targetFragment = new DetailHostFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentRashiFinder)
                );
                break;
            case 1: // mesh | aries
                targetFragment = new AriesFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle0)
                );
                break;
            case 2: // bris | taurus
                targetFragment = new TaurusFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle1)
                );
                break;
            case 3: // mithun | gemini
                targetFragment = new GeminiFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle2)
                );
                break;
            case 4: // kark | cancer
                targetFragment = new CancerFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle3)
                );
                break;
            case 5: // singho | leo
                targetFragment = new LeoFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle4)
                );
                break;
            case 6: // kanya | virgo
                targetFragment = new VirgoFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle5)
                );
                break;
            case 7: // tula | libra
                targetFragment = new LibraFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle6)
                );
                break;
            case 8: // brishchik | scorpio
                targetFragment = new ScorpioFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle7)
                );
                break;
            case 9: // dhanu | sagittarius
                targetFragment = new SagittariusFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle8)
                );
                break;
            case 10: // makar | capricorn
                targetFragment = new CapricornFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle9)
                );
                break;
            case 11: // kumbha | aquarius
                targetFragment = new AquariusFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle10)
                );
                break;
            case 12: // min | pisces
                targetFragment = new PiscesFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentTitle11)
                );
                break;
            // BirthdayFragment computes its page address in its constructor, so the date used is
            // the moment of this tap.
            case 13: // birthday content
                targetFragment = new BirthdayFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentBirthday)
                );
                break;
            case 14: // blog
                targetFragment = new ContentListFragment();
                ((MainActivity) homeFragment.requireActivity()).setTitleText(
                        homeFragment.getString(R.string.contentBlog)
                );
                break;
            // Returning here also skips refreshLayout and navigation, so an unmatched position
            // changes neither the title nor the screen.
            default: // unknown item, nothing to open
                return;
        }

        ((MainActivity) homeFragment.requireActivity()).refreshLayout();

        // replace the shown fragment
        FragmentNavigator.replaceFragment(
                homeFragment.requireActivity().getSupportFragmentManager(),
                targetFragment,
                R.id.fragment_container,
                targetFragment
        );
    }
}
