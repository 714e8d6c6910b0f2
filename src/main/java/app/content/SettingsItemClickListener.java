/*
 * Handles taps on the settings grid by position. Position 0 pushes a WebViewFragment into the
 * fragment container with a back-stack entry, and 1 opens the app's store page. Position 2 offers
 * a plain-text share of the app name and URL through a chooser, and 3 opens a store search for the
 * publisher name.
 */
package app.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;

import com.ronie.rashi2017.R;

public final class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside 0 to 3 map to -1 and the tap is ignored.
        int selectedTab = position == 0 ? 0 :
                position == 1 ? 1 :
                        position == 2 ? 2 :
                                position == 3 ? 3 : -1;
        if (selectedTab != -1) {
            if (selectedTab == 0) {
                WebViewFragment webViewFragment = new WebViewFragment();

                FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, webViewFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            } else if (selectedTab == 1) {
                // app_url is tried first. If starting it throws, app_url2 is started instead, and
                // a failure there propagates.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.app_url))));
                } catch (Exception e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.app_url2))));
                }
            } else if (selectedTab == 2) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String appName = fragment.getString(R.string.app_name);

                // The body puts the app name on one line and app_url on the next; the subject
                // carries the name alone.
                String message = fragment.getString(R.string.app_name) +
                        "\n" +
                        fragment.getString(R.string.app_url);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                fragment.startActivity(Intent.createChooser(shareIntent, "Share using"));


            } else if (selectedTab == 3) {
                // A market: URI is tried first. When nothing handles it, the same publisher search
                // opens as an http web URL, and that second start is not guarded.
                try {
                    fragment.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + fragment.getString(R.string.store_name))));
                } catch (Exception e) {
                    fragment.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + fragment.getString(R.string.store_name))));
                }
            }
        }
    }
}
