/*
 * Copies a weekly fetch's result from a WeeklyContentFragment into its date and details views. It
 * reads the loadState, dateText and detailsText fields that a loader fills in beforehand.
 */
package app.content;

import com.ronie.rashi2017.R;

public final class WeeklyContentUiUpdater implements Runnable {

    public final WeeklyContentFragment fragment;

    public WeeklyContentUiUpdater(WeeklyContentFragment weeklyContentFragment) {
        this.fragment = weeklyContentFragment;
    }

    /**
     * Runs on the main thread. On failure only the details view shows the fallback; the date view
     * keeps its text.
     */
    @Override
    public final void run() {
        WeeklyContentFragment weeklyContentFragment = this.fragment;
        // Any loadState other than LOADED takes the fallback branch, not only an explicit failure.
        if (weeklyContentFragment.loadState == WeeklyContentFragment.LOADED) {
            weeklyContentFragment.dateView.setText(weeklyContentFragment.dateText);
            weeklyContentFragment.detailsView.setText(weeklyContentFragment.detailsText);
        } else {
            weeklyContentFragment.detailsView.setText(weeklyContentFragment.detailsView.getContext().getString(R.string.online_content_show));
        }
    }
}
