/*
 * Base for the UI tests. Each test gets a freshly launched MainActivity, and the helpers find
 * views in the fragment currently in fragment_container, tap them, and then drain the main looper.
 * Draining lets posted work and fragment transactions finish before the assertions run.
 */
package com.ronie.rashi2017;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as the launcher does and taps through it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MainActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start, resume and visible. The idle after it runs the runnable that
        // onCreate posted on the banner container.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        // Runs every task queued on the main looper, including posts from background threads that
        // have already arrived.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected <T extends View> T view(int id) {
        return current().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    // Waits, boundedly, for a background fetch to post its text into the view.
    protected String await(int id) throws InterruptedException {
        return await((TextView) view(id));
    }

    // The same wait on a view that may have left the screen since.
    protected static String await(TextView view) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds. On timeout the empty text is returned, and
        // the caller's assertion fails.
        for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
            Thread.sleep(25);
            idle();
        }
        return view.getText().toString();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected void tap(int listId, int position) {
        AdapterView<?> list = view(listId);
        // A fresh row view is built from the adapter, so rows that are not laid out yet can still
        // be tapped. The id passed is the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    // Home item 1 + sign is that sign's list of six rows.
    protected void openSign(int sign) {
        click(R.id.appEntryButton);
        tap(R.id.gridview, sign + 1);
    }

    protected int res(String type, String name) {
        // getIdentifier returns 0 for a missing name, which fails the later comparison instead of
        // throwing.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    protected int backgroundOf(int id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected String title() {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    protected Intent nextStarted() {
        // Takes the next started intent off Robolectric's recorded list, so repeated calls see
        // later starts.
        return shadowOf(activity).getNextStartedActivity();
    }
}
