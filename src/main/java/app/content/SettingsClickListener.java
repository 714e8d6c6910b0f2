/*
 * Opens SettingsFragment from the entry screen by replacing the fragment_container content and
 * recording the step on the back stack.
 */
package app.content;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ronie.rashi2017.R;

public final class SettingsClickListener implements View.OnClickListener {

    public final EntryFragment entryFragment;

    public SettingsClickListener(EntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment settingsFragment = new SettingsFragment();
        FragmentManager fm = entryFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, settingsFragment);

        // With a null name the entry is popped by the back button, so back returns to the entry
        // fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
