package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SwipeDismissHandler implements AccessibilityViewCommand {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissHandler(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    // Moves the view out by its width in the dismiss direction and hides it.
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // Leaves the view untouched and returns false when canSwipeDismissView rejects it.
        boolean canDismiss = this.swipeBehavior.canSwipeDismissView(view);
        if (canDismiss) {
            boolean isRtl = true;
            if (ViewCompat.getLayoutDirection(view) != ViewCompat.LAYOUT_DIRECTION_RTL) {
                isRtl = false;
            }
            int swipeDirection = this.swipeBehavior.swipeDirection;
            // Start to end in a right-to-left layout, or end to start otherwise, moves the view
            // left: width 300 gives an offset of -300. Other cases move it right.
            boolean dismissToLeft = swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl
                    || swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl;
            int width = view.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            // Alpha 0 hides the view at once, with no animation.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }
}
