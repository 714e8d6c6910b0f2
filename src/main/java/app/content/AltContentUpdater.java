package app.content;

import com.ronie.rashi2017.R;

public final class AltContentUpdater implements Runnable {

    // reference to the actual weekly details fragment
    public final AltWeeklyDetailsFragment fragment;

    public AltContentUpdater(final AltWeeklyDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the main thread through the loader's handler. On failure only the details view
     * changes; the date view keeps its layout text.
     */
    @Override
    public void run() {
        if (fragment.loadState == 1) {
            // content loaded normally
            // update current weekly details
            fragment.contentDateView.setText(fragment.dateText);
            fragment.contentDetailsView.setText(fragment.detailsText);
        } else {
            // failed to fetch and parse online content
            fragment.contentDetailsView.setText(fragment.contentDetailsView.getContext().getString(R.string.online_content_show));
        }
    }
}
