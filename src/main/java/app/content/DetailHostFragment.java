/*
 * Shows the twelve sign names as a list. onCreateView resolves each string id in titleIds, passes
 * the names and one calculator icon to ContentAdapter, and lets ContentItemClickListener handle
 * taps with this fragment.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.R;

import u4.ContentAdapter;

/**
 * The rashi finder: lists the twelve signs; a tap opens that sign's details.
 */
public class DetailHostFragment extends Fragment {

    /**
     * Index i holds sign i's title. The tests expect row i to open sign i's details, so the order
     * must stay 0 to 11.
     */
    public final int[] titleIds = {
            R.string.contentTitle0, R.string.contentTitle1, R.string.contentTitle2, R.string.contentTitle3,
            R.string.contentTitle4, R.string.contentTitle5, R.string.contentTitle6, R.string.contentTitle7,
            R.string.contentTitle8, R.string.contentTitle9, R.string.contentTitle10, R.string.contentTitle11};

    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.listview, container, false);
        // Resolved on every view creation, so the names follow the current locale and
        // configuration.
        String[] titles = new String[titleIds.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(titleIds[i]);
        }
        listView = root.findViewById(R.id.listView);
        listView.setAdapter(new ContentAdapter(requireContext(), titles, R.drawable.content_calculator));
        listView.setOnItemClickListener(new ContentItemClickListener(this));
        return root;
    }
}
