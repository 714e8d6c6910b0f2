/*
 * Stores a blog entry's drawable id as a decimal string and its resolved title text into a
 * caller-supplied Bundle, each under a caller-chosen key.
 */
package app.content;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class BlogArguments {

    public static void putBlogArgs(int imageRes, Bundle bundle, String imageKey, Fragment owner, int titleRes, String titleKey) {
        bundle.putString(imageKey, String.valueOf(imageRes));
        bundle.putString(titleKey, owner.getString(titleRes));
    }
}
