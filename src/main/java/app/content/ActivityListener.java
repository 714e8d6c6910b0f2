/*
 * Satisfies ActivityEventListener with an onActivityEvent callback that does nothing.
 */
package app.content;

import events.ActivityEventListener;

public final class ActivityListener implements ActivityEventListener {

    @Override
    public void onActivityEvent() {
        // no action needed
    }
}
