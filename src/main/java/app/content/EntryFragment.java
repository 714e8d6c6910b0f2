/*
 * Builds the entry screen: it hides the host activity's banner area, then wires the entry card and
 * the settings, theme and rating buttons to listeners, each holding this fragment. While resumed
 * it hides the MainActivity action bar and shows it again on stop, so screens opened from here get
 * their bar back.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import ads.AdBannerView;

import com.ronie.rashi2017.MainActivity;
import com.ronie.rashi2017.R;

import java.util.Objects;

public class EntryFragment extends Fragment {
    public ImageView settingsButton;
    public ImageView ratingButton;
    public ImageView themeButton;
    public CardView entryCard;

    /**
     * onResume and onStop both need the host's action bar. requireNonNull throws
     * NullPointerException when the host has none.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // Pairs with onStop, so the bar reappears whenever this screen stops being visible.
        actionBar.hide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.app_entry, container, false);
        MainActivity activity = (MainActivity) requireActivity();
        // The banner container is hidden in every case; an existing banner view is also destroyed
        // and hidden, and a null bannerView is skipped.
        activity.bannerContainer.setVisibility(View.GONE);
        AdBannerView adBannerView = activity.bannerView;
        if (adBannerView != null) {
            adBannerView.destroy();
            activity.bannerView.setVisibility(View.GONE);
        }
        this.entryCard = root.findViewById(R.id.appEntryButton);
        this.settingsButton = root.findViewById(R.id.settings);
        this.ratingButton = root.findViewById(R.id.rating);
        this.themeButton = root.findViewById(R.id.theme);
        // Each listener gets this fragment so it can reach the activity, context or string
        // resources when clicked.
        this.entryCard.setOnClickListener(new EntryCardClickListener(this));
        this.settingsButton.setOnClickListener(new SettingsClickListener(this));
        this.themeButton.setOnClickListener(new ThemeClickListener(this));
        this.ratingButton.setOnClickListener(new RatingClickListener(this));
        return root;
    }

    public static final int INITIAL_STATE = 0;

}
