/*
 * Settings screen shown as a grid of four entries, each a title paired with an icon at the same
 * array index and handed to a GridAdapter. Building the view calls refreshLayout on the host
 * MainActivity, hides its banner container and, when a banner view exists, calls destroy on it and
 * hides it. SettingsItemClickListener is then attached to act on taps by grid position.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import ads.AdBannerView;
import adapter.GridAdapter;
import com.ronie.rashi2017.MainActivity;
import com.ronie.rashi2017.R;

public class SettingsFragment extends androidx.fragment.app.Fragment {

    public static final int defaultTab = 0;
    public final String[] itemTitles = new String[] {"\u09aa\u09cd\u09b0\u09be\u0987\u09ad\u09c7\u09b8\u09bf \u09aa\u09b2\u09bf\u09b8\u09bf",
            "\u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09a8",
            "\u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8",
            "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u0985\u09cd\u09af\u09be\u09aa"};
    /**
     * Must keep the same length and order as itemTitles: privacy, rate_us, share, store.
     * SettingsItemClickListener handles positions 0 to 3 in exactly that order.
     */
    public final int[] itemIcons = new int[] {R.drawable.privacy, R.drawable.rate_us, R.drawable.share, R.drawable.store};
    public GridView gridView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.activity_settings,
                container,
                false);

        ((MainActivity) requireActivity()).refreshLayout();
        // requireActivity throws IllegalStateException if the fragment is detached, and the casts
        // assume a MainActivity host.
        MainActivity activity = (MainActivity) requireActivity();
        activity.bannerContainer.setVisibility(View.GONE);
        AdBannerView bannerView = activity.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
            activity.bannerView.setVisibility(View.GONE);
        }

        // Find View
        this.gridView = rootView.findViewById(R.id.gridview);

        GridAdapter adapter = new GridAdapter(requireContext(), this.itemTitles, this.itemIcons);
        this.gridView.setAdapter(adapter);

        this.gridView.setOnItemClickListener(new SettingsItemClickListener(this));

        return rootView;
    }
}
