package app.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.R;

public final class RatingClickListener implements View.OnClickListener {
    public final EntryFragment entryFragment;

    public RatingClickListener(EntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.entryFragment;
        int initialState = EntryFragment.INITIAL_STATE;
        fragment.getClass();
        try {
            // startActivity throws ActivityNotFoundException when nothing handles the first URL.
            // The second URL is tried then, and a failure there is not caught.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.app_url))));
        } catch (Exception e) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.app_url2))));
        }
    }
}
