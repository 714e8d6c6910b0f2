/*
 * Lists the horoscope sections for Taurus and sends row taps to TaurusItemClickListener. Its
 * instance initializers run before any constructor body and fix dailyUrl and monthlyUrl to the
 * date at construction, one from day, month and year, the other from month and year only.
 * onCreateView inflates the list layout, applies an enter transition, and binds a ContentAdapter
 * fed with the shared header array and the content1 image.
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

public class TaurusFragment extends androidx.fragment.app.Fragment {

    public ListView listView;
    public int imageRes;
    public String[] headerValues;

    public static final int DEFAULT_INDEX = 0;
    public final String dailyUrl;
    {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        String daily_day;
        // Single-digit days get a leading zero: 8 becomes "08", and 21 stays "21".
        if (day < 10) {
            daily_day = "0" + day;
        } else {
            daily_day = String.valueOf(day);
        }
        // The month name is in English, whatever the device settings, then lowercased.
        String daily_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        // The day, month and year are joined to the end of the address with hyphens.
        dailyUrl = "https://www.anandabazar.com/horoscope/todays-taurus-horoscope-ajker-vrishabha-rashifal-in-bengali-" + daily_day + "-" + daily_month + "-" + year;
    }
    public final String monthlyUrl;
    {
        // This Calendar is separate from the one above, so its month is read a moment later than
        // dailyUrl's.
        Calendar calendar = Calendar.getInstance();
        String monthly_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toLowerCase();
        int year= calendar.get(Calendar.YEAR);
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-taurus-horoscope-masik-vrishabha-rashifal-in-bengali-" + monthly_month + "-" + year;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(com.ronie.rashi2017.R.layout.listview, container, false);
        // Each view creation makes a new ConfigLoader and uses its load result as the enter
        // transition.
        ConfigLoader configLoader = new ConfigLoader(requireContext());
        setEnterTransition(configLoader.load());

        headerValues = requireActivity().getResources().getStringArray(com.ronie.rashi2017.R.array.contentHeaderValues);
        // listView, headerValues and imageRes are assigned only in onCreateView, so they hold null
        // or 0 before then.
        imageRes = com.ronie.rashi2017.R.drawable.content1;

        listView = rootView.findViewById(com.ronie.rashi2017.R.id.listView);
        ContentAdapter mAdapter = new ContentAdapter(getActivity(), headerValues, imageRes);
        listView.setAdapter(mAdapter);

        // Passing this fragment gives the listener access to dailyUrl, monthlyUrl and string
        // lookups.
        listView.setOnItemClickListener(new TaurusItemClickListener(this));

        return rootView;
    }

}
