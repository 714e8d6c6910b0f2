/*
 * Builds the Sagittarius list screen the same way as the Capricorn one. The constructor reads the
 * clock once and fixes the daily and monthly URL fields to that day. onCreateView fills the
 * ListView from the shared header array with the content8 image and hands row taps to a
 * DhanuItemClickListener built with this fragment.
 */
package app.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ronie.rashi2017.R;

import d.HoroscopeHelper;
import i1.ConfigLoader;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import u4.ContentAdapter;

public class SagittariusFragment extends androidx.fragment.app.Fragment {

    public String[] headerValues;
    public int imageResId;
    public static final int defaultIndex = 0;
    
    public ListView listView;
    
    public final String dailyUrl;
    public final String monthlyUrl;

    public SagittariusFragment() {
        // Builds the daily and monthly URLs for the current date
        Calendar cal = Calendar.getInstance();
        int iMonthDay = cal.get(Calendar.DAY_OF_MONTH);

        // Days 10 to 31 are used as String.valueOf gives them, e.g. 15 gives "15"; only days 1 to
        // 9 are rebuilt with a leading "0" by HoroscopeHelper.concat.
        String strMonthDay = String.valueOf(iMonthDay);
        if (iMonthDay < 10) {
            strMonthDay = HoroscopeHelper.concat("0", iMonthDay);
        }

        // The month name is in English, as the site's addresses have it, whatever the device
        // language.
        String strMonthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // A null month name stops construction here with a NullPointerException instead of failing
        // at toLowerCase.
        Objects.requireNonNull(strMonthName);
        strMonthName = strMonthName.toLowerCase();

        int iYear = cal.get(Calendar.YEAR);

        dailyUrl = "https://www.anandabazar.com/horoscope/todays-sagitarius-horoscope-ajker-dhanu-rashifal-in-bengali-" + strMonthDay + "-" + strMonthName + "-" + iYear;
        monthlyUrl = "https://www.anandabazar.com/horoscope/monthly-sagitarius-horoscope-masik-dhanu-rashifal-in-bengali-" + strMonthName + "-" + iYear;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager places it in the container.
        View view = inflater.inflate(R.layout.listview, container, false);
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // ConfigLoader below never gets a null context.
        final Context context = requireContext();

        setEnterTransition(new ConfigLoader(context).load());

        // 1. Initialize Data
        headerValues = requireActivity().getResources().getStringArray(R.array.contentHeaderValues);
        imageResId = R.drawable.content8;

        // 2. Find View
        listView = view.findViewById(R.id.listView);

        // 3. Initialize Adapter
        ContentAdapter adapter = new ContentAdapter(getActivity(), headerValues, imageResId);

        // 4. Set Data
        listView.setAdapter(adapter);

        // 5. Set Listener
        listView.setOnItemClickListener(new DhanuItemClickListener(this));
        return view;
    }
}
