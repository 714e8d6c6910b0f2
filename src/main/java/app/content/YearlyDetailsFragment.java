/*
 * Shows a static yearly horoscope. onCreateView reads an image id, a title and nine section texts
 * from the fragment arguments and puts each into its own view of the content_details_yearly
 * layout. It also refreshes the host activity's layout and banner. Nothing is fetched: everything
 * comes from the bundle, so the caller must supply every key. Bundle keys and view ids share the
 * same names section by section.
 */
package app.content;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.MainActivity;

// yearly horoscope details
public class YearlyDetailsFragment extends Fragment {

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the blog and plain content screens, this one also calls loadBanner after
        // refreshLayout.
        View root = inflater.inflate(com.ronie.rashi2017.R.layout.content_details_yearly, container, false);

        ((MainActivity) requireActivity()).refreshLayout();
        ((MainActivity) requireActivity()).loadBanner();

        // A missing or non-numeric image argument makes Integer.parseInt throw before any text is
        // set, so onCreateView fails.
        final String contentImage = requireArguments().getString("contentImage");
        final String contentTitle = requireArguments().getString("contentTitle");
        // A missing section key yields null, and TextView.setText(null) shows an empty section
        // rather than throwing.
        final String contentDetailsOverview = requireArguments().getString("contentDetailsOverview");
        final String contentDetailsLove = requireArguments().getString("contentDetailsLove");
        final String contentDetailsCareer = requireArguments().getString("contentDetailsCareer");
        final String contentDetailsEducation = requireArguments().getString("contentDetailsEducation");
        final String contentDetailsEarning = requireArguments().getString("contentDetailsEarning");
        final String contentDetailsFamily = requireArguments().getString("contentDetailsFamily");
        final String contentDetailsMarriage = requireArguments().getString("contentDetailsMarriage");
        final String contentDetailsHealth = requireArguments().getString("contentDetailsHealth");
        // The key is contentDetailsLuckNumber, not the variable's LuckyNumber spelling; a sender
        // using the longer spelling gets null here.
        final String contentDetailsLuckyNumber = requireArguments().getString("contentDetailsLuckNumber");

        final ImageView contentImageView = root.findViewById(com.ronie.rashi2017.R.id.contentImage);
        final TextView contentTitleView = root.findViewById(com.ronie.rashi2017.R.id.contentTitle);
        final TextView contentDetailsOverviewView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsOverview);
        final TextView contentDetailsLoveView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsLove);
        final TextView contentDetailsCareerView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsCareer);
        final TextView contentDetailsEducationView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsEducation);
        final TextView contentDetailsEarningView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsEarning);
        final TextView contentDetailsFamilyView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsFamily);
        final TextView contentDetailsMarriageView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsMarriage);
        final TextView contentDetailsHealthView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsHealth);
        // The lucky-number view id uses the same LuckNumber spelling as its bundle key.
        final TextView contentDetailsLuckyNumberView = root.findViewById(com.ronie.rashi2017.R.id.contentDetailsLuckNumber);

        contentImageView.setBackgroundResource(Integer.parseInt(contentImage));
        contentTitleView.setText(contentTitle);
        contentDetailsOverviewView.setText(contentDetailsOverview);
        contentDetailsLoveView.setText(contentDetailsLove);
        contentDetailsCareerView.setText(contentDetailsCareer);
        contentDetailsEducationView.setText(contentDetailsEducation);
        contentDetailsEarningView.setText(contentDetailsEarning);
        contentDetailsFamilyView.setText(contentDetailsFamily);
        contentDetailsMarriageView.setText(contentDetailsMarriage);
        contentDetailsHealthView.setText(contentDetailsHealth);
        // Every view id must exist in content_details_yearly; a missing one leaves a null
        // reference, and setText then throws.
        contentDetailsLuckyNumberView.setText(contentDetailsLuckyNumber);

        return root;
    }
}
