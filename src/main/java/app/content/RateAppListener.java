/*
 * Dialog button handler that opens the app's listing through an ACTION_VIEW intent built from the
 * app_url string, falling back to app_url2 when starting the first intent throws.
 */
package app.content;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ronie.rashi2017.MainActivity;
import com.ronie.rashi2017.R;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;


    public RateAppListener(MainActivity activity) {
          this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;

        // startActivity throws ActivityNotFoundException when nothing handles the URI. Any
        // exception here triggers the second attempt, and a failure there propagates to the
        // caller.
        try {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.app_url))));
        } catch (Exception e) {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.app_url2))));
        }

    }
}
