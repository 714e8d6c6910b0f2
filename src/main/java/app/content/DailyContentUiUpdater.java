/*
 * Applies DailyContentLoader's result to the fragment's views on the main thread.
 */
package app.content;

import com.ronie.rashi2017.R;

public final class DailyContentUiUpdater implements Runnable {

    public final DailyContentFragment fragment;

    public DailyContentUiUpdater(DailyContentFragment dailyContentFragment) {
        this.fragment = dailyContentFragment;
    }

    @Override
    public final void run() {
        DailyContentFragment dailyContentFragment = this.fragment;
        // On LOADED all three texts are set; otherwise only the details view gets the
        // online_content_show string, and the date and ranking views keep whatever they held.
        if (dailyContentFragment.loadState == DailyContentFragment.LOADED) {
            dailyContentFragment.dateView.setText(dailyContentFragment.dateText);
            dailyContentFragment.detailsView.setText(dailyContentFragment.detailsText);
            dailyContentFragment.rankingView.setText(dailyContentFragment.rankingText);
        } else {
            dailyContentFragment.detailsView.setText(dailyContentFragment.detailsView.getContext().getString(R.string.online_content_show));
        }
    }
}
