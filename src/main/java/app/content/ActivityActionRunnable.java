/*
 * Wraps a MainActivity so its loadBanner call can be handed off and run later as a Runnable.
 */
package app.content;

import com.ronie.rashi2017.MainActivity;

public final class ActivityActionRunnable implements Runnable {

    public final MainActivity activity;

    public ActivityActionRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadBanner();
    }
}
