/*
 * Puts MonthlyContentLoader's result into the fragment's views on the main thread.
 */
package app.content;

import com.ronie.rashi2017.R;

public final class MonthlyContentUiUpdater implements Runnable {

    public final MonthlyContentFragment fragment;

    public MonthlyContentUiUpdater(MonthlyContentFragment monthlyContentFragment) {
        this.fragment = monthlyContentFragment;
    }

    @Override
    public final void run() {
        MonthlyContentFragment monthlyContentFragment = this.fragment;
        // On LOADED all three texts are set; any other state writes the online_content_show string
        // into the details view only, leaving the date and ranking views as they were.
        if (monthlyContentFragment.loadState == MonthlyContentFragment.LOADED) {
            monthlyContentFragment.dateView.setText(monthlyContentFragment.dateText);
            monthlyContentFragment.detailsView.setText(monthlyContentFragment.detailsText);
            monthlyContentFragment.rankingView.setText(monthlyContentFragment.rankingText);
        } else {
            monthlyContentFragment.detailsView.setText(monthlyContentFragment.detailsView.getContext().getString(R.string.online_content_show));
        }
    }
}
