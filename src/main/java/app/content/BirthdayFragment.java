/*
 * Shows today's birthday horoscope from an online page. The constructor builds sourceUrl from the
 * current day, English month name and year. onCreateView inflates the layout, refreshes the host
 * activity's layout and banner, and binds contentView. It then hands this fragment and a
 * main-looper handler to BirthdayContentLoader on a one-off background thread.
 */
package app.content;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.MainActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BirthdayFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public int pageIndex;

    public String birthdaySign;
    public String birthdayTitle;
    public String birthdayDetail;

    public final String sourceUrl;

    public TextView contentView;

    public BirthdayFragment() {
        pageIndex = DEFAULT_INDEX;
        // The date is fixed when the fragment is constructed, so a fragment kept across midnight
        // still points at the earlier day's page.
        final Calendar calendar = Calendar.getInstance();
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads days below 10 to two digits: day 7 becomes 07, and day 23 stays 23.
        final String date = (dayOfMonth < 10) ? ("0" + dayOfMonth) : String.valueOf(dayOfMonth);
        // Month name in English, as the site's addresses have it, whatever the device language.
        final String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // Fails fast with NullPointerException if the calendar offers no long English month name.
        Objects.requireNonNull(month);
        final int year = calendar.get(Calendar.YEAR);
        // page of today's birthday horoscope
        sourceUrl = "https://www.anandabazar.com/horoscope/birthday-today-" + date + "-" + month + "-" + year;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.ronie.rashi2017.R.layout.birthday_details, container, false);

        ((MainActivity) requireActivity()).refreshLayout();
        ((MainActivity) requireActivity()).loadBanner();

        contentView = root.findViewById(com.ronie.rashi2017.R.id.contentMerged);

        // load the online content in the background, results are posted to the main thread
        ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        backgroundExecutor.execute(new BirthdayContentLoader(this, handler));
        backgroundExecutor.shutdown();

        return root;
    }
}
