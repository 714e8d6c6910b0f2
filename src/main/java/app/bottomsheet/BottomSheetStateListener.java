/*
 * Accessibility command that, when performed, sets the wrapped bottom sheet behavior to the state
 * fixed at construction.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener implements androidx.core.view.accessibility.AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // The view and arguments are ignored; returning true reports the action as handled.
        this.behavior.setState(this.state);
        return true;
    }
}
