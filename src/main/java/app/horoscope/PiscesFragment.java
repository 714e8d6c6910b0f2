/*
 * Shows the horoscope section list for Pisces and passes row taps to PiscesItemClickListener. Two
 * instance initializers run before any constructor body and build dailyUrl and monthlyUrl from the
 * current date, so those final fields keep the values from construction. onCreateView inflates the
 * shared list layout, sets an enter transition from ConfigLoader, and binds a ContentAdapter with
 * the common header array and the content11 image.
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

public class PiscesFragment extends androidx.fragment.app.Fragment {

    public ListView listView;
    public int imageRes;
    public String[] headerValues;

    public static final int DEFAULT_INDEX = 0;
    public final String dailyUrl;
    {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        String daily_day;
        // Pads the day to two digits: day 5 gives "05", and day 30 stays "30".
        if (day < 10) {
            daily_day = "0" + day;
        } else {
            daily_day = String.valueOf(day);
        }
        // Uses the full month name in English, lowercased, whatever the device language.
        String daily_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        // The address ends in day, month name and year joined by hyphens.
        dailyUrl = "https://www.anandabazar.com/horoscope/todays-pisces-horoscope-ajker-meen-rashifal-in-bengali-" + daily_day + "-" + daily_month + "-" + year;
    }
    public final String monthlyUrl;
    {
        // A separate Calendar is read here, so this month and year are taken a moment after those
        // in dailyUrl.
        Calendar calendar = Calendar.getInstance();
        String monthly_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-pisces-horoscope-masik-meen-rashifal-in-bengali-" + monthly_month + "-" + year;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(com.ronie.rashi2017.R.layout.listview, container, false);
        // A fresh ConfigLoader is made on every view creation, and its load result becomes the
        // enter transition.
        ConfigLoader configLoader = new ConfigLoader(requireContext());
        setEnterTransition(configLoader.load());

        headerValues = requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        // imageRes is assigned here, so it reads 0 until the view has been created.
        imageRes = com.ronie.rashi2017.R.drawable.content11;
        listView = rootView.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter mAdapter = new ContentAdapter(getActivity(), headerValues, imageRes);
        listView.setAdapter(mAdapter);

        // The listener is given this fragment, which makes dailyUrl, monthlyUrl and string lookups
        // reachable from it.
        listView.setOnItemClickListener(new PiscesItemClickListener(this));

        return rootView;
    }

}
