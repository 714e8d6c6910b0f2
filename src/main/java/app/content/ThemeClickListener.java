package app.content;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ThemeClickListener implements View.OnClickListener {
    public final EntryFragment entryFragment;

    public ThemeClickListener(EntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    // Switches the default night mode to the opposite of the current UI mode.
    @Override
    public final void onClick(View view) {
        Fragment fragment = this.entryFragment;
        int initialState = EntryFragment.INITIAL_STATE;
        int nightMode = 1;
        // Masks uiMode with the night mask 48. A value of 16 (not night) selects mode 2, night; 32
        // (night) keeps mode 1, not night. An undefined value returns without any change.
        int uiNightMode = fragment.requireContext().getResources().getConfiguration().uiMode & 48;
        if (uiNightMode == 16) {
            nightMode = 2;
        } else if (uiNightMode != 32) {
            return;
        }
        if (nightMode == -1 || nightMode == 0 || nightMode == 1 || nightMode == 2 || nightMode == 3) {
            // Nothing is notified when the chosen mode is already set.
            if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
                AppCompatDelegate.setDefaultNightMode(nightMode);
                return;
            }
            return;
        }
        int currentMode = AppCompatDelegate.getDefaultNightMode();
        Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
    }
}
