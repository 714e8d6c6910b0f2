/*
 * Swaps the fragment shown in a container in one committed transaction that is recorded on the
 * back stack, so Back returns to the previous fragment.
 */
package app.content;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class FragmentNavigator {

    public static void replaceFragment(final FragmentManager fragmentManager, final Fragment currentFragment, int containerId, final Fragment targetFragment) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setReorderingAllowed(true);

        // A null currentFragment throws here, after the transaction is begun but before anything
        // is committed.
        Objects.requireNonNull(currentFragment);

        // put the target fragment into the container
        fragmentTransaction.replace(containerId, targetFragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }
}
