/*
 * Shows the six-row menu of horoscope periods for one sign and builds its two date-based links.
 * The constructor reads the calendar once and keeps the daily and monthly URLs in public final
 * fields. onCreateView inflates the list, applies an enter transition from ConfigLoader, fills the
 * rows from the shared header array with this sign's image, and attaches ScorpioItemClickListener,
 * which reads the stored URLs whenever a row is tapped.
 */
package app.horoscope;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.R;

import d.HoroscopeHelper;
import i1.ConfigLoader;
import u4.ContentAdapter;

import java.util.Calendar;
import java.util.Locale;

public class ScorpioFragment extends Fragment {

    /**
     * Set once in the constructor. An instance that outlives the day keeps its first date, while a
     * system re-creation through the no-argument constructor computes the current one.
     */
    public final String dailyUrl;
    public final String monthlyUrl;
    public ListView rashiList;
    public String[] contentHeaders;
    public int contentImageRes;

    public static final int defaultPosition = 0;

    public ScorpioFragment() {
        // Uses the default time zone, so the date parts are the device's local ones.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Days 10 to 31 use their plain digits, so day 15 gives "15". Days below 10 go through
        // concat instead.
        String d = day < 10 ? HoroscopeHelper.concat("0", day) : String.valueOf(day);
        // The month name is in English, whatever the device language, and lower-cased, such as
        // "march".
        String m = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int y = c.get(Calendar.YEAR);

        // Day, month name and year are joined by hyphens at the end of the link, so "15" and
        // "march" give -15-march- followed by the year. The monthly link below leaves out the day.
        dailyUrl = "https://www.anandabazar.com/horoscope/todays-scorpio-horoscope-ajker-vrishchik-rashifal-in-bengali-" + d + "-" + m + "-" + y;
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-scorpio-horoscope-masik-vrishchik-rashifal-in-bengali-" + m + "-" + y;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment manager attaches the
        // returned root itself.
        View root = inflater.inflate(R.layout.listview, container, false);

        Context context = requireContext();
        ConfigLoader configLoader = new ConfigLoader(context);
        // Applied on each view creation, before the view is returned, so the transition is set
        // before the fragment enters.
        setEnterTransition(configLoader.load());

        Resources resources = requireActivity().getResources();

        contentHeaders = resources.getStringArray(R.array.contentHeaderValues);
        // ScorpioItemClickListener puts the same content7 id into every bundle, so the list icon
        // and the detail image match only if both are changed together.
        contentImageRes = R.drawable.content7;
        rashiList = root.findViewById(R.id.listView);

        ContentAdapter adapter = new ContentAdapter(getActivity(), contentHeaders, contentImageRes);
        rashiList.setAdapter(adapter);

        // The listener holds this fragment and reads dailyUrl and monthlyUrl from it on each tap.
        ScorpioItemClickListener clickListener = new ScorpioItemClickListener(this);
        rashiList.setOnItemClickListener(clickListener);

        return root;
    }
}
