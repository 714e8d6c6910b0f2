/*
 * Checks the launch state: the entry fragment is current, its entry button is a CardView, the
 * settings, rating and theme views exist, and the action bar is hidden.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.cardview.widget.CardView;

import org.junit.Test;

import app.content.EntryFragment;

public class StartTest extends AppTestBase {

    @Test
    public void startsOnTheEntryScreenWithTheActionBarHidden() {
        assertTrue(current() instanceof EntryFragment);
        assertTrue(view(R.id.appEntryButton) instanceof CardView);
        assertNotNull(view(R.id.settings));
        assertNotNull(view(R.id.rating));
        assertNotNull(view(R.id.theme));
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
