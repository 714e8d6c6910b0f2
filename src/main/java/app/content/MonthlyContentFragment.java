/*
 * Shows one monthly entry: the image and title come from the fragment arguments, while date,
 * details and ranking are fetched by MonthlyContentLoader on a background thread and applied by
 * MonthlyContentUiUpdater on the main thread. The public text fields and loadState are what the
 * fragment and the two runnables share.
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
import com.ronie.rashi2017.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MonthlyContentFragment extends Fragment {

    public String contentUrl;
    public TextView dateView;
    public String dateText;
    public TextView detailsView;
    public String detailsText;
    public String imageId;
    public ImageView imageView;
    public String title;
    public TextView titleView;
    public TextView rankingView;
    public String rankingText;

    /**
     * Starts at 0; MonthlyContentUiUpdater fills the views only after the loader sets LOADED.
     */
    public int loadState = LOADING;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.content_details_monthly, container, false);
        ((MainActivity) requireActivity()).refreshLayout();
        ((MainActivity) requireActivity()).loadBanner();
        this.imageId = requireArguments().getString("contentImage");
        this.title = requireArguments().getString("contentTitle");
        this.contentUrl = requireArguments().getString("contentURL");
        this.imageView = root.findViewById(R.id.contentImage);
        this.titleView = root.findViewById(R.id.contentTitle);
        this.detailsView = root.findViewById(R.id.contentDetails);
        this.dateView = root.findViewById(R.id.contentDate);
        this.rankingView = root.findViewById(R.id.contentRanking);
        // Requires contentImage to be a decimal resource id; null or non-numeric text makes
        // parseInt throw NumberFormatException.
        this.imageView.setBackgroundResource(Integer.parseInt(this.imageId));
        this.titleView.setText(this.title);

        // One executor per view creation; shutdown after execute still runs the queued loader and
        // then ends the thread, and the view returns before loading completes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The main looper makes the posted updater run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new MonthlyContentLoader(this, handler));
        executor.shutdown();
        return root;
    }

    /**
     * Only 1 counts as loaded; FAILED and LOADING share 0, so the updater treats a failed load
     * like an unfinished one.
     */
    public static final int LOADED = 1;

    public static final int FAILED = 0;

    public static final int LOADING = 0;

    public static final int INITIAL_STATE = LOADING;

}
