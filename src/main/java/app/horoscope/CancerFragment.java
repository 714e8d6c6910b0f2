/*
 * Shows the list of horoscope sections for Cancer and hands row taps to CancerClickListener. The
 * two instance initializers run before any constructor body and build dailyUrl and monthlyUrl from
 * the current date, so both addresses stay fixed for the life of each instance. onCreateView
 * inflates the list layout, sets an enter transition, and binds a ContentAdapter fed with the
 * shared header array and this sign's image.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import i1.ConfigLoader;

import u4.ContentAdapter;

import java.util.Calendar;
import java.util.Locale;

public class CancerFragment
extends androidx.fragment.app.Fragment {

    public ListView listView;
    public String[] headerValues;
    public int imageRes;
    /**
     * CancerClickListener adds 1 to this value to reach the weekly row.
     */
    public static final int DEFAULT_INDEX = 0;
    public final String dailyUrl;

    public final String monthlyUrl;

    {
        final Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        String daily_day;
        // Pads the day to two digits: day 7 gives "07", and day 15 stays "15".
        if (day < 10)
        {
            daily_day = "0" + day;
        } else
        {
            daily_day = String.valueOf(day);
        }
        // Gives the full month name in English, lowercased, whatever the device language.
        String daily_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year = calendar.get(Calendar.YEAR);
        // The address ends in day, month name and year, joined by hyphens, for example "07-"
        // followed by the month and the four-digit year.
        dailyUrl = "https://www.anandabazar.com/horoscope/todays-cancer-horoscope-ajker-karkat-rashifal-in-bengali-" + daily_day + "-" + daily_month + "-" + year;
    }

    {
        final Calendar calendar = Calendar.getInstance();
        String monthly_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year = calendar.get(Calendar.YEAR);
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-cancer-horoscope-masik-karkat-rashifal-in-bengali-" + monthly_month + "-" + year;
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflate the layout for this fragment

        View rootView = layoutInflater.inflate(com.ronie.rashi2017.R.layout.listview, viewGroup, false);
        // A new ConfigLoader is made each time the view is created, and whatever load returns
        // becomes this fragment's enter transition.
        ConfigLoader configLoader = new ConfigLoader(requireContext());
        setEnterTransition(configLoader.load());

        headerValues = requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        imageRes = com.ronie.rashi2017.R.drawable.content3;

        listView = rootView.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter mAdapter = new ContentAdapter(getActivity(), headerValues, imageRes);
        // The header array decides the row count, while the listener below acts only on positions
        // 0 to 5.
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new CancerClickListener(this));

        return rootView;
    }
}
