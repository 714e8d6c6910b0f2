/*
 * Builds the home grid: fifteen tiles, each pairing the name and the drawable at the same index of
 * two parallel arrays, shown through GridAdapter, with taps handled by HomeItemClickListener.
 * onCreateView sets a slide-in enter transition, makes the host activity's banner visible and
 * binds the grid. It either refreshes an existing banner or loads a new one. onResume puts the app
 * name back as the title, which matters after returning from a screen whose tile tap changed it.
 */
package app.content;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.MainActivity;

import adapter.GridAdapter;

public class HomeFragment extends Fragment {

    /**
     * Labels in tile order; index i here must match index i in categoryImages and case i in
     * HomeItemClickListener, so reordering one requires reordering the others.
     */
    public final String[] categoryNames = {
            "\u09b0\u09be\u09b6\u09bf\u09ab\u09b2 \u09a8\u09bf\u09b0\u09cd\u09a3\u09df",
            "\u09ae\u09c7\u09b7 \u09b0\u09be\u09b6\u09bf",
            "\u09ac\u09c3\u09b7 \u09b0\u09be\u09b6\u09bf",
            "\u09ae\u09bf\u09a5\u09c1\u09a8 \u09b0\u09be\u09b6\u09bf",
            "\u0995\u09b0\u09cd\u0995\u099f \u09b0\u09be\u09b6\u09bf",
            "\u09b8\u09bf\u0982\u09b9 \u09b0\u09be\u09b6\u09bf",
            "\u0995\u09a8\u09cd\u09af\u09be \u09b0\u09be\u09b6\u09bf",
            "\u09a4\u09c1\u09b2\u09be \u09b0\u09be\u09b6\u09bf",
            "\u09ac\u09c3\u09b6\u09cd\u099a\u09bf\u0995 \u09b0\u09be\u09b6\u09bf",
            "\u09a7\u09a8\u09c1 \u09b0\u09be\u09b6\u09bf",
            "\u09ae\u0995\u09b0 \u09b0\u09be\u09b6\u09bf",
            "\u0995\u09c1\u09ae\u09cd\u09ad \u09b0\u09be\u09b6\u09bf",
            "\u09ae\u09c0\u09a8 \u09b0\u09be\u09b6\u09bf",
            "\u0986\u099c \u099c\u09a8\u09cd\u09ae\u09a6\u09bf\u09a8 \u09b9\u09b2\u09c7",
            "\u09b0\u09be\u09b6\u09bf\u09ab\u09b2 \u0993 \u099c\u09cd\u09af\u09cb\u09a4\u09bf\u09b7\u0995\u09a5\u09be",
    };

    /**
     * Drawable ids in the same order as categoryNames; both arrays hold fifteen entries.
     */
    public final int[] categoryImages = {
            com.ronie.rashi2017.R.drawable.content_calculator,
            com.ronie.rashi2017.R.drawable.content0,
            com.ronie.rashi2017.R.drawable.content1,
            com.ronie.rashi2017.R.drawable.content2,
            com.ronie.rashi2017.R.drawable.content3,
            com.ronie.rashi2017.R.drawable.content4,
            com.ronie.rashi2017.R.drawable.content5,
            com.ronie.rashi2017.R.drawable.content6,
            com.ronie.rashi2017.R.drawable.content7,
            com.ronie.rashi2017.R.drawable.content8,
            com.ronie.rashi2017.R.drawable.content9,
            com.ronie.rashi2017.R.drawable.content10,
            com.ronie.rashi2017.R.drawable.content11,
            com.ronie.rashi2017.R.drawable.content_birthday,
            com.ronie.rashi2017.R.drawable.content_blog
    };
    public static final int DEFAULT_INDEX = 0;

    public GridView gridView;

    /**
     * Runs each time the fragment becomes visible, including on return through the back stack, so
     * the title set by a tile tap is replaced by the app name.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).setTitleText(
                getString(com.ronie.rashi2017.R.string.app_name)
        );

        ((MainActivity) requireActivity()).refreshLayout();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.ronie.rashi2017.R.layout.content_home, container, false);

        TransitionInflater transitionInflater = TransitionInflater.from(requireContext());
        Transition transition = transitionInflater.inflateTransition(com.ronie.rashi2017.R.transition.slide_right);
        setEnterTransition(transition);

        final MainActivity mainActivity = (MainActivity) requireActivity();

        mainActivity.bannerContainer.setVisibility(View.VISIBLE);
        // A null bannerView leaves nothing to refresh, so loadBanner is called instead; the
        // container is made visible in both cases.
        if (mainActivity.bannerView != null) {
            mainActivity.bannerView.refresh();
            mainActivity.bannerView.setVisibility(View.VISIBLE);
        }
        else {
            // no banner in this activity yet, let's add it now
            mainActivity.loadBanner();
        }

        gridView = root.findViewById(com.ronie.rashi2017.R.id.gridview);

        // create the adapter with the hosting activity as context
        final GridAdapter gridAdapter = new GridAdapter(getActivity(), categoryNames, categoryImages);
        // The adapter was built with getActivity, which cannot be null at this point because
        // requireActivity already succeeded earlier in this method.
        gridView.setAdapter(gridAdapter);

        // click listener
        gridView.setOnItemClickListener(new HomeItemClickListener(this));

        return root;
    }
}
