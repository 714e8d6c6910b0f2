/*
 * Shows a static blog entry: onCreateView reads an image resource id, a title and a details text
 * from the fragment arguments and puts them into the matching views, with nothing fetched online.
 * requireArguments throws IllegalStateException when no arguments bundle was set, so the caller
 * must always pass one.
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

public class BlogDetailsFragment extends Fragment {
    @SuppressWarnings("ConstantConditions")
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.ronie.rashi2017.R.layout.content_details_blog, container, false);

        ((MainActivity) requireActivity()).refreshLayout();

        // content data from passed bundle
        final String contentImage = requireArguments().getString("contentImage"); // drawable resource
        final String contentTitle = requireArguments().getString("contentTitle");
        final String contentDetails = requireArguments().getString("contentDetails");

        // bind views
        final ImageView contentImageView = root.findViewById(com.ronie.rashi2017.R.id.contentImage);
        final TextView contentTitleView = root.findViewById(com.ronie.rashi2017.R.id.contentTitle);
        final TextView contentDetailsView = root.findViewById(com.ronie.rashi2017.R.id.contentDetails);

        // contentImage holds a drawable id as decimal text; a missing key gives null, and parseInt
        // then throws NumberFormatException.
        contentImageView.setBackgroundResource(Integer.parseInt(contentImage));
        contentTitleView.setText(contentTitle);
        contentDetailsView.setText(contentDetails);

        return root;
    }
}
