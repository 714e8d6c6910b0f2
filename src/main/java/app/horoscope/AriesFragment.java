/*
 * Shows the Aries menu list and holds the two date-based page addresses its click listener reads.
 * The constructor joins the current day, English month name and year into dailyUrl and monthlyUrl.
 * onCreateView inflates the list layout, applies an enter transition from ConfigLoader, and binds
 * a ContentAdapter built from the contentHeaderValues strings and this sign's icon. Row taps go to
 * AriesItemClickListener, which reads INITIAL_INDEX and both URLs back from this fragment.
 */
package app.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import i1.ConfigLoader;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import u4.ContentAdapter;

/**
 * Aries list screen. Both URLs are built once, when the instance is constructed, from the clock
 * at that moment.
 */
public class AriesFragment extends androidx.fragment.app.Fragment {

    /**
     * Row position that the click listener maps to the daily entry.
     */
    public static final int INITIAL_INDEX = 0;
    public int iconResId;
    public String[] headerValues;
    public ListView listView;

    public final String dailyUrl;
    public final String monthlyUrl;

    public AriesFragment() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayOfMonth;

        // Days 1 to 9 are passed with "0" to HoroscopeHelper.concat; from 10 up the number is used
        // as is, so day 14 gives "14".
        if (day < 10) {
            dayOfMonth = d.HoroscopeHelper.concat("0", day);
        } else {
            dayOfMonth = String.valueOf(day);
        }

        // The month name is in English, whatever the device language, as the site's addresses
        // have it. requireNonNull throws if no long name exists.
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        Objects.requireNonNull(month);
        // toLowerCase() without a Locale uses the device default locale.
        month = month.toLowerCase();

        int year = calendar.get(Calendar.YEAR);
        // The daily suffix is day-month-year, such as "-05-march-" plus the year; the monthly
        // address leaves out the day.
        this.dailyUrl = "https://www.anandabazar.com/horoscope/todays-aries-horoscope-ajker-mesh-rashifal-in-bengali-" + dayOfMonth + "-" + month + "-" + year;
        this.monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-aries-horoscope-masik-mesh-rashifal-in-bengali-" + month + "-" + year;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ronie.rashi2017.R.layout.listview, viewGroup, false);
        Context context = this.requireContext();
        ConfigLoader configLoader = new ConfigLoader(context);
        // A new ConfigLoader supplies the enter transition on each view creation.
        this.setEnterTransition(configLoader.load());
        this.headerValues = this.requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        this.iconResId = com.ronie.rashi2017.R.drawable.content0;
        this.listView = view.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter adapter = new ContentAdapter(this.getActivity(), this.headerValues, this.iconResId);
        this.listView.setAdapter(adapter);
        // The listener holds this fragment so it can read the URLs and strings when a row is
        // tapped.
        this.listView.setOnItemClickListener(new AriesItemClickListener(this));
        return view;
    }
}
