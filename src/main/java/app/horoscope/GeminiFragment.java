/*
 * Lists the horoscope sections for Gemini and forwards row taps to GeminiClickListener. Two
 * instance initializers, which run before any constructor body, derive dailyUrl and monthlyUrl
 * from the current date, so those addresses are fixed per instance. onCreateView inflates the
 * list, applies an enter transition, and binds a ContentAdapter to the shared headers and the
 * content2 image.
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

public class GeminiFragment 
extends androidx.fragment.app.Fragment {
    public ListView listView;
    public int imageRes;
    public String[] headerValues;
    
    public final String monthlyUrl;
    /**
     * GeminiClickListener adds 1 to this 0 to reach the weekly row.
     */
    public static final int DEFAULT_INDEX = 0;

    public final String dailyUrl;
    {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        String daily_day;
        // Two-digit day: day 3 becomes "03", and day 24 stays "24".
        if (day < 10)
        {
            daily_day = "0" + day;
        } else
        {
            daily_day = String.valueOf(day);
        }

        String daily_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        dailyUrl = "https://www.anandabazar.com/horoscope/todays-gemini-horoscope-ajker-mithun-rashifal-in-bengali-"+daily_day+"-"+daily_month+"-"+year;
    }
    {
        // This block reads a separate Calendar, so if construction straddles midnight at a month's
        // end, the month here can differ from the one in dailyUrl.
        Calendar calendar = Calendar.getInstance();
        String monthly_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-gemini-horoscope-masik-mithun-rashifal-in-bengali-"+monthly_month+"-"+year;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflate the layout for this fragment

        View rootView = layoutInflater.inflate(com.ronie.rashi2017.R.layout.listview, viewGroup, false);
        // The ConfigLoader is recreated on every view creation, and its load result is used as the
        // enter transition.
        ConfigLoader configLoader = new ConfigLoader(requireContext());
        setEnterTransition(configLoader.load());

        headerValues = requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        imageRes = com.ronie.rashi2017.R.drawable.content2;

        listView = rootView.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter mAdapter = new ContentAdapter(getActivity(), headerValues, imageRes);
        // The row count comes from the header array, while GeminiClickListener handles only
        // positions 0 to 5.
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new GeminiClickListener(this));

        return rootView;
    }
}
