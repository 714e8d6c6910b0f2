package app.content;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeClickListener implements View.OnClickListener {
    public final EntryFragment entryFragment;

    public ThemeClickListener(EntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    // Switches the default night mode to the opposite of the current UI mode.
    @Override
    public final void onClick(View view) {
        int nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        // Masks uiMode with the night mask. UI_MODE_NIGHT_NO selects MODE_NIGHT_YES; UI_MODE_NIGHT_YES
        // keeps MODE_NIGHT_NO. An undefined value returns without any change.
        int uiNightMode = entryFragment.requireContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiNightMode == Configuration.UI_MODE_NIGHT_NO) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (uiNightMode != Configuration.UI_MODE_NIGHT_YES) {
            return;
        }
        if (nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                || nightMode == AppCompatDelegate.MODE_NIGHT_AUTO_TIME
                || nightMode == AppCompatDelegate.MODE_NIGHT_NO
                || nightMode == AppCompatDelegate.MODE_NIGHT_YES
                || nightMode == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
            // Nothing is notified when the chosen mode is already set.
            if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
                AppCompatDelegate.setDefaultNightMode(nightMode);
                return;
            }
            return;
        }
        Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
    }
}
