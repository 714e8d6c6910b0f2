/*
 * Wraps a context and inflates the slide_right transition resource when asked.
 */
package i1;

import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionInflater;

import com.ronie.rashi2017.R;

/**
 * Loads the enter transition of the sign lists.
 */
public final class ConfigLoader {

    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Inflates anew on every call, so each caller gets its own Transition object.
     */
    public Transition load() {
        return TransitionInflater.from(context).inflateTransition(R.transition.slide_right);
    }
}
