/*
 * Runs on the handler's thread after BirthdayContentLoader and shows its result in the fragment's
 * contentView.
 */
package app.content;

import com.ronie.rashi2017.R;

public final class BirthdayContentUiUpdater implements Runnable {

    public final BirthdayFragment fragment;

    public BirthdayContentUiUpdater(BirthdayFragment birthdayFragment) {
        this.fragment = birthdayFragment;
    }

    @Override
    public final void run() {
        BirthdayFragment birthdayFragment = this.fragment;
        // pageIndex 1 means the loader finished, and the three strings are joined with no
        // separator; any other value shows the online_content_show string instead.
        if (birthdayFragment.pageIndex == 1) {
            String text = birthdayFragment.birthdayTitle
                    + birthdayFragment.birthdaySign
                    + birthdayFragment.birthdayDetail;
            birthdayFragment.contentView.setText(text);
        } else {
            birthdayFragment.contentView.setText(birthdayFragment.contentView.getContext().getString(R.string.online_content_show));
        }
    }
}
