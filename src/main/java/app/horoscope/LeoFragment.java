/*
 * Presents the horoscope section list for Leo and routes row taps to LeoClickListener. The
 * instance initializers run in textual order before any constructor body and fill the final fields
 * dailyUrl and monthlyUrl from today's date, so both stay as they were at construction.
 * onCreateView inflates the list, sets an enter transition, and attaches a ContentAdapter with the
 * shared headers and the content4 image.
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

public class LeoFragment 
extends androidx.fragment.app.Fragment {
    public ListView listView;
    /**
     * LeoClickListener uses this 0 plus 1 as the weekly row.
     */
    public static final int DEFAULT_INDEX = 0;
    public int imageRes;
    public String[] headerValues;
    public final String dailyUrl;
    {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        String daily_day;
        // Zero-pads single-digit days, so 9 becomes "09" while 12 stays "12".
        if (day< 10)
        {
            daily_day = "0" + day;
        } else
        {
            daily_day = String.valueOf(day);
        }
        String daily_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        // The suffix is day, lowercased month name and year, separated by hyphens.
        dailyUrl = "https://www.anandabazar.com/horoscope/todays-leo-horoscope-ajker-singha-rashifal-in-bengali-"+daily_day+"-"+daily_month+"-"+year;
    }

    public final String monthlyUrl;
    {
        // This block reads its own Calendar, so across a month boundary it can disagree with
        // dailyUrl. The month name is in English.
        Calendar calendar = Calendar.getInstance();
        String monthly_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        final int year= calendar.get(Calendar.YEAR);
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-leo-horoscope-masik-singha-rashifal-in-bengali-" + monthly_month +"-" + year;
    }
    
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflate the layout for this fragment

        View rootView= layoutInflater.inflate(com.ronie.rashi2017.R.layout.listview, viewGroup, false);
        // A new ConfigLoader is created on each view creation, and its load result becomes the
        // enter transition.
        ConfigLoader configLoader = new ConfigLoader(requireContext());
        setEnterTransition(configLoader.load());

        headerValues = requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        imageRes = com.ronie.rashi2017.R.drawable.content4;

        listView = rootView.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter mAdapter = new ContentAdapter(getActivity(), headerValues, imageRes);
        // The header array sets the row count, but LeoClickListener reacts only to positions 0 to
        // 5.
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new LeoClickListener(this));

        return rootView;
    }
}
