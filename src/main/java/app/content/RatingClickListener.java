/*
 * Opens the app_url string resource as a view intent, falling back to app_url2.
 */
package app.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ronie.rashi2017.R;

public final class RatingClickListener implements View.OnClickListener {
    public final EntryFragment entryFragment;

    public RatingClickListener(EntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            entryFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entryFragment.getString(R.string.app_url))));
        } catch (Exception e) {
            // Reached on any exception from the first start, such as no activity handling that
            // URI; this second start is not caught.
            entryFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entryFragment.getString(R.string.app_url2))));
        }
    }
}
