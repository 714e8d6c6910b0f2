package app.content;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;

import java.util.Objects;

public final class FragmentNavigator {

    /**
     * Throws NullPointerException when currentFragment is null, before the target is put into the
     * container.
     */
    public static void replaceFragment(final z_2 transaction, final Fragment currentFragment, int containerId, final Fragment targetFragment) {
        final a_2 fragmentTransaction = new a_2(transaction);

        fragmentTransaction.f();

        Objects.requireNonNull(currentFragment);

        // put the target fragment into the container
        fragmentTransaction.e(containerId, targetFragment);

        fragmentTransaction.h();

        fragmentTransaction.c();
    }
}
