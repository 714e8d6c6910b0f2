/*
 * Shows the Aquarius menu list and holds the two date-based page addresses its click listener
 * reads. The constructor joins the current day, English month name and year into dailyUrl and
 * monthlyUrl. onCreateView inflates the list layout, applies an enter transition from
 * ConfigLoader, and binds a ContentAdapter built from the contentHeaderValues strings and this
 * sign's icon. Row taps go to AquariusItemClickListener, which reads INITIAL_INDEX and both URLs
 * back from this fragment.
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
 * Aquarius list screen. The daily and monthly URLs are built once per instance from the clock at
 * construction.
 */
public class AquariusFragment extends androidx.fragment.app.Fragment {

    /**
     * Row position that the click listener maps to the daily entry.
     */
    public static final int INITIAL_INDEX = 0;
    public int iconResId;
    public String[] headerValues;

    public ListView listView;

    public final String dailyUrl;
    public final String monthlyUrl;

    public AquariusFragment() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayOfMonth;

        // Days 1 to 9 are passed with "0" to HoroscopeHelper.concat; from 10 up the number is used
        // directly, so day 23 gives "23".
        if (day < 10) {
            dayOfMonth = d.HoroscopeHelper.concat("0", day);
        } else {
            dayOfMonth = String.valueOf(day);
        }

        // The month name is in English, as the site's addresses have it, whatever the device
        // language.
        // requireNonNull throws when no long month name is available.
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        Objects.requireNonNull(month);
        // toLowerCase() without a Locale follows the device default locale.
        month = month.toLowerCase();

        int year = calendar.get(Calendar.YEAR);
        // The daily suffix is day-month-year, such as "-05-march-" plus the year; the monthly
        // address leaves out the day.
        this.dailyUrl = "https://www.anandabazar.com/horoscope/todays-aquarius-horoscope-ajker-kumbh-rashifal-in-bengali-" + dayOfMonth + "-" + month + "-" + year;
        this.monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-aquarius-horoscope-masik-kumbh-rashifal-in-bengali-" + month + "-" + year;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ronie.rashi2017.R.layout.listview, viewGroup, false);
        Context context = this.requireContext();
        ConfigLoader configLoader = new ConfigLoader(context);
        // A new ConfigLoader supplies the enter transition each time the view is created.
        this.setEnterTransition(configLoader.load());
        this.headerValues = this.requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        this.iconResId = com.ronie.rashi2017.R.drawable.content10;
        this.listView = view.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter adapter = new ContentAdapter(this.getActivity(), this.headerValues, this.iconResId);
        this.listView.setAdapter(adapter);
        // The listener keeps this fragment so it can read the URLs and strings at tap time.
        this.listView.setOnItemClickListener(new AquariusItemClickListener(this));
        return view;
    }
}
