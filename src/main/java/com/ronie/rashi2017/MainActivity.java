/*
 * Runs the single activity. onCreate sets the layout, starts ad setup, queues
 * ActivityActionRunnable on the banner container, and adds the entry screen only on a fresh start.
 * Screens call back through setTitleText, refreshLayout and loadBanner. Back either pops the
 * fragment back stack or, at its root, shows a rate, cancel or exit dialog.
 */
package com.ronie.rashi2017;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import ads.AdBannerView;
import app.content.ActivityActionRunnable;
import app.content.ActivityListener;
import app.content.DialogCancelListener;
import app.content.EntryFragment;
import app.content.RateAppListener;

/**
 * Hosts every screen in fragment_container and the ad banner in bannerContainer; the entry screen
 * comes first.
 */
public class MainActivity extends AppCompatActivity {

    public FrameLayout bannerContainer;
    public AdBannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerContainer = findViewById(R.id.bannerContainer);

        AdBannerView.initialize(this, new ActivityListener());
        // View.post queues the runnable on the main thread, so it runs after onCreate returns
        // rather than during it.
        bannerContainer.post(new ActivityActionRunnable(this));

        // On recreation the fragment manager restores the previous screen itself. Adding
        // EntryFragment again would put a second screen over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new EntryFragment())
                    .commit();
        }
    }

    public void setTitleText(String title) {
        // Throws NullPointerException when the theme gives no action bar; the title is not
        // silently skipped.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
    }

    public void refreshLayout() {
        // Only the container is shown. The banner view's own visibility is left to loadBanner.
        bannerContainer.setVisibility(View.VISIBLE);
    }

    // Makes the banner the first time, refreshes it after that, and shows it.
    public void loadBanner() {
        // Because the view is kept, later calls never add a second banner to the container.
        if (bannerView == null) {
            bannerView = new AdBannerView(this);
            bannerContainer.addView(bannerView);
        } else {
            bannerView.refresh();
        }
        bannerView.setVisibility(View.VISIBLE);
    }

    // With nothing left to go back to, asks for a rating before leaving.
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, new RateAppListener(this))
                .setNegativeButton(R.string.rate_dialog_cancel, new DialogCancelListener())
                .setNeutralButton(R.string.rate_dialog_exit, (dialog, which) -> finish())
                .show();
    }
}
