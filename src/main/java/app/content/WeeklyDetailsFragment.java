/*
 * Shows a weekly horoscope page whose body comes from the network. onCreateView sets the image and
 * title from its arguments, then starts WeeklyDetailsLoader on a background thread with a handler
 * bound to the main looper. WeeklyContentUpdater reads loadState, dateText and detailsText from
 * this fragment. It shows the texts when loadState is 1 and a fallback string otherwise. The
 * structure matches AltWeeklyDetailsFragment, which inflates the same layout but uses a different
 * loader.
 */
package app.content;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// weekly horoscope details loaded from an online page
public class WeeklyDetailsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    // online content validity
    public int loadState;

    // views of the weekly details data
    public TextView contentTitleView;
    public TextView contentDetailsView;

    // from content list
    public String imageResource;

    // online data
    public String contentUrl;
    public String dateText;
    public String titleText;
    public String detailsText;

    public TextView contentDateView;
    public ImageView contentImage;

    public WeeklyDetailsFragment() {
        // Any value other than 1 makes WeeklyContentUpdater show the fallback text, so the page
        // starts out in the failed state.
        loadState = 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.ronie.rashi2017.R.layout.content_details_weekly, container, false);

        ((MainActivity) requireActivity()).refreshLayout();
        ((MainActivity) requireActivity()).loadBanner();

        // content data from passed bundle
        imageResource = requireArguments().getString("contentImage"); // drawable resource
        titleText = requireArguments().getString("contentTitle");
        contentUrl = requireArguments().getString("contentURL");

        // create references in memory
        contentImage = root.findViewById(com.ronie.rashi2017.R.id.contentImage);
        contentTitleView = root.findViewById(com.ronie.rashi2017.R.id.contentTitle);
        contentDetailsView = root.findViewById(com.ronie.rashi2017.R.id.contentDetails);
        contentDateView = root.findViewById(com.ronie.rashi2017.R.id.contentDate);

        // set content image
        contentImage.setBackgroundResource(Integer.parseInt(imageResource));

        // set content title
        contentTitleView.setText(titleText);

        // A new single-thread executor per view creation; shutdown accepts no further tasks but
        // lets the already submitted load run to completion.
        ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        backgroundExecutor.execute(new WeeklyDetailsLoader(this, handler));
        backgroundExecutor.shutdown();

        return root;
    }
}
