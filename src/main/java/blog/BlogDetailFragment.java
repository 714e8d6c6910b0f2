/*
 * Fills an article page's bundle from a string resource. owner.getString needs owner attached to a
 * context, and a repeated key overwrites the earlier body.
 */
package blog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.BlogDetailsFragment;

public final class BlogDetailFragment {

    /**
     * Puts the article body under the given key of the caller's bundle and returns a new detail
     * page; the caller sets the bundle as its arguments.
     */
    public static BlogDetailsFragment create(Fragment owner, int detailsRes, Bundle args, String key) {
        args.putString(key, owner.getString(detailsRes));
        return new BlogDetailsFragment();
    }
}
