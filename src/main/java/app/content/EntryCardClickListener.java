/*
 * Opens HomeFragment from the entry screen by replacing the activity's fragment_container content.
 */
package app.content;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ronie.rashi2017.R;

public final class EntryCardClickListener implements View.OnClickListener {

    public final EntryFragment entryFragment;

    public EntryCardClickListener(EntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment homeFragment = new HomeFragment();
        FragmentManager fm = entryFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, homeFragment);

        // The back-stack entry lets the back button bring the entry fragment back.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
