package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SwipeDismissHandler implements AccessibilityViewCommand {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissHandler(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    // Moves the view out by its width in the dismiss direction and hides it.
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // Leaves the view untouched and returns false when s rejects it.
        boolean canDismiss = this.swipeBehavior.canSwipeDismissView(view);
        if (canDismiss) {
            boolean isRtl = true;
            if (ViewCompat.getLayoutDirection(view) != 1) {
                isRtl = false;
            }
            int swipeDirection = this.swipeBehavior.swipeDirection;
            // A c of 0 when d returned 1, or a c of 1 otherwise, moves the view left: width 300
            // gives an offset of -300. Other cases move it right.
            boolean dismissToLeft = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
            int width = view.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            // Alpha 0 hides the view at once, with no animation.
            view.setAlpha(0.0f);
            this.swipeBehavior.getClass();
            return true;
        }
        return false;
    }
}
