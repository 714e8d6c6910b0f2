/*
 * Opens a blog entry's detail screen when a row in a content list is tapped. The tapped position
 * picks one of a fixed set of resource triples that share a numeric suffix: an image drawable, a
 * title string and a content string. The image id and resolved title go into a new Bundle, which
 * is passed with the content id to BlogDetailFragment.create and then attached to the returned
 * fragment as its arguments. Afterwards the host MainActivity's toolbar title is set, and the
 * detail fragment replaces the contents of the fragment container through a transaction recorded
 * on the back stack.
 */
package app.content;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;

import com.ronie.rashi2017.MainActivity;
import com.ronie.rashi2017.R;

import java.util.Objects;

import blog.BlogDetailFragment;

/**
 * One instance is bound to the list fragment that owns the list. It keeps no other state, so every
 * tap builds its Bundle and fragment from scratch.
 */
public final class BlogItemClickListener
        implements AdapterView.OnItemClickListener {
    /**
     * Used as the Context for string lookups, as the owner passed to BlogDetailFragment.create,
     * and as the route to the host activity and its fragment manager.
     */
    public final ContentListFragment blogFragment;

    /**
     * The fragment must still be attached when a tap arrives, because onItemClick calls
     * requireActivity on it.
     */
    public BlogItemClickListener(ContentListFragment blogFragment) {
        this.blogFragment = blogFragment;
    }

    /**
     * Only position is read; parent, view and id are ignored. The choice of entry therefore relies
     * on list rows lining up with the numbered resources, whatever adapter fills the list.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Identity mapping for positions 0 through 33, and -1 for anything else, including
        // negative positions. For example, position 12 yields 12 and position 34 yields -1. The
        // chain acts as a range check rather than a translation, so inserting or reordering list
        // rows needs matching changes here and in the switch.
        int blogIndex = position == 0 ? 0 :
                position == 1 ? 1 :
                        position == 2 ? 2 :
                                position == 3 ? 3 :
                                        position == 4 ? 4 :
                                                position == 5 ? 5 :
                                                        position == 6 ? 6 :
                                                                position == 7 ? 7 :
                                                                        position == 8 ? 8 :
                                                                                position == 9 ? 9 :
                                                                                        position == 10 ? 10 :
                                                                                                position == 11 ? 11 :
                                                                                                        position == 12 ? 12 :
                                                                                                                position == 13 ? 13 :
                                                                                                                        position == 14 ? 14 :
                                                                                                                                position == 15 ? 15 :
                                                                                                                                        position == 16 ? 16 :
                                                                                                                                                position == 17 ? 17 :
                                                                                                                                                        position == 18 ? 18 :
                                                                                                                                                                position == 19 ? 19 :
                                                                                                                                                                        position == 20 ? 20 :
                                                                                                                                                                                position == 21 ? 21 :
                                                                                                                                                                                        position == 22 ? 22 :
                                                                                                                                                                                                position == 23 ? 23 :
                                                                                                                                                                                                        position == 24 ? 24 :
                                                                                                                                                                                                                position == 25 ? 25 :
                                                                                                                                                                                                                        position == 26 ? 26 :
                                                                                                                                                                                                                                position == 27 ? 27 :
                                                                                                                                                                                                                                        position == 28 ? 28 :
                                                                                                                                                                                                                                                position == 29 ? 29 :
                                                                                                                                                                                                                                                        position == 30 ? 30 :
                                                                                                                                                                                                                                                                position == 31 ? 31 :
                                                                                                                                                                                                                                                                        position == 32 ? 32 :
                                                                                                                                                                                                                                                                                position == 33 ? 33 : -1;

        // Out-of-range taps stop here, before any Bundle is built, the toolbar title changes or a
        // transaction begins, so the screen stays as it is.
        if (blogIndex == -1) {
            return;
        }

        // Stays null unless a case below assigns it; the null check and the requireNonNull after
        // the switch both depend on that.
        androidx.fragment.app.Fragment detailFragment = null;
        final Bundle args;

        // A fresh Bundle on every tap, so nothing carries over between selections. The switch
        // fills it and it is later attached to the fragment.
        args = new Bundle();
        // Cases 0 through 31 each use the same suffix n for image, title and content. Indices 32
        // and 33 pass the range check above but match no case here.
        switch (blogIndex) {
            // Cases 0 and 1 wrap their bodies in braces and the rest do not. Every case ends in
            // break, so none falls through into the next.
            case 0: {
                // The drawable id goes in as its decimal string under contentImage rather than
                // through putInt, so getInt on that key returns the default value, not the id.
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_0));
                // The title is resolved to text now, through the list fragment's resources, so the
                // Bundle carries the string itself rather than a resource id.
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle0));

                // Unlike the title, the content goes to create as a string resource id. It travels
                // with the owner fragment, the Bundle already holding image and title, and the key
                // contentDetails, which is the same in every case.
                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent0,
                                        args,
                                        "contentDetails");

                break;
            }
            // Position 1 follows the same pattern with suffix 1: blog_image_1, blogTitle1 and
            // blogContent1.
            case 1: {
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_1));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle1));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent1,
                                        args,
                                        "contentDetails");
                break;
            }
            // From here on the cases drop the braces. Every variable they touch is declared
            // outside the switch, so no per-case scope is needed.
            case 2:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_2));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle2));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent2,
                                        args,
                                        "contentDetails");
                break;
            case 3:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_3));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle3));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent3,
                                        args,
                                        "contentDetails");
                break;
            // Position 4 is the fifth row and uses suffix 4; suffixes start at zero to match
            // zero-based list positions.
            case 4:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_4));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle4));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent4,
                                        args,
                                        "contentDetails");
                break;
            // Worked example: a tap on the sixth row arrives as position 5 and passes the chain as
            // 5. It lands here, stores blog_image_5 and the text of blogTitle5, and hands
            // blogContent5 to create.
            case 5:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_5));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle5));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent5,
                                        args,
                                        "contentDetails");
                break;
            case 6:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_6));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle6));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent6,
                                        args,
                                        "contentDetails");
                break;
            case 7:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_7));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle7));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent7,
                                        args,
                                        "contentDetails");
                break;
            case 8:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_8));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle8));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent8,
                                        args,
                                        "contentDetails");
                break;
            case 9:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_9));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle9));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent9,
                                        args,
                                        "contentDetails");
                break;
            // Two-digit suffixes continue unchanged, so position 10 uses blog_image_10,
            // blogTitle10 and blogContent10.
            case 10:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_10));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle10));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent10,
                                        args,
                                        "contentDetails");
                break;
            case 11:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_11));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle11));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent11,
                                        args,
                                        "contentDetails");
                break;
            // The Bundle keys are literals repeated in all 32 cases and are not checked by the
            // compiler, so renaming a key means changing every case alike.
            case 12:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_12));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle12));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent12,
                                        args,
                                        "contentDetails");
                break;
            case 13:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_13));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle13));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent13,
                                        args,
                                        "contentDetails");
                break;
            case 14:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_14));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle14));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent14,
                                        args,
                                        "contentDetails");
                break;
            case 15:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_15));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle15));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent15,
                                        args,
                                        "contentDetails");
                break;
            // The R references are compile-time constants, so a drawable or string missing for any
            // suffix fails the build rather than the tap.
            case 16:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_16));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle16));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent16,
                                        args,
                                        "contentDetails");
                break;
            case 17:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_17));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle17));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent17,
                                        args,
                                        "contentDetails");
                break;
            // String.valueOf writes the generated int id as digits. Generated resource ids can
            // differ between builds, so the stored value is only meaningful within the running
            // build.
            case 18:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_18));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle18));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent18,
                                        args,
                                        "contentDetails");
                break;
            case 19:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_19));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle19));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent19,
                                        args,
                                        "contentDetails");
                break;
            // Each title is read from blogFragment at tap time, so the text follows the resources
            // of the configuration active at that moment.
            case 20:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_20));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle20));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent20,
                                        args,
                                        "contentDetails");
                break;
            case 21:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_21));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle21));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent21,
                                        args,
                                        "contentDetails");
                break;
            case 22:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_22));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle22));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent22,
                                        args,
                                        "contentDetails");
                break;
            case 23:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_23));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle23));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent23,
                                        args,
                                        "contentDetails");
                break;
            case 24:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_24));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle24));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent24,
                                        args,
                                        "contentDetails");
                break;
            // Like every case, this one only prepares the Bundle and fragment. The title change
            // and navigation run once after the switch and are shared by all indices.
            case 25:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_25));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle25));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent25,
                                        args,
                                        "contentDetails");
                break;
            case 26:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_26));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle26));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent26,
                                        args,
                                        "contentDetails");
                break;
            case 27:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_27));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle27));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent27,
                                        args,
                                        "contentDetails");
                break;
            case 28:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_28));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle28));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent28,
                                        args,
                                        "contentDetails");
                break;
            case 29:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_29));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle29));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent29,
                                        args,
                                        "contentDetails");
                break;
            case 30:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_30));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle30));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent30,
                                        args,
                                        "contentDetails");
                break;
            // Last handled index. An entry 32 or 33 needs only a new case here with its three
            // resources; index 34 or higher also needs a new arm in the conditional chain, which
            // rejects anything past 33.
            case 31:
                args.putString("contentImage", String.valueOf(R.drawable.blog_image_31));
                args.putString("contentTitle", blogFragment.getString(R.string.blogTitle31));

                detailFragment = BlogDetailFragment
                        .create
                                (blogFragment,
                                        R.string.blogContent31,
                                        args,
                                        "contentDetails");
                // On leaving the switch, detailFragment is non-null for indices 0 to 31 and null
                // for 32 and 33.
                break;
        }

        // set Arguments
        if (detailFragment != null) {
            // The Bundle filled in the switch becomes the fragment's arguments. This happens
            // before the fragment is handed to the transaction, so the arguments are in place when
            // it is added.
            detailFragment.setArguments(args);
        }

        // set Title Toolbar
        MainActivity activity = (MainActivity) blogFragment.requireActivity();
        // The toolbar shows the blog section title from contentBlog, the same for every entry. The
        // cast just above assumes the host is MainActivity and throws ClassCastException
        // otherwise.
        activity.setTitleText(blogFragment.getString(R.string.contentBlog));

        // The activity's support fragment manager is used, not the list fragment's child manager,
        // so the detail screen swaps content at activity level in fragment_container.
        androidx.fragment.app.FragmentManager fragmentManager = blogFragment.requireActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Reordering lets the manager optimize the replace and back-stack operations together,
        // which can change the order of lifecycle callbacks between the outgoing and incoming
        // fragments.
        transaction.setReorderingAllowed(true);
        // Keeps replace from receiving null. For indices 32 and 33 the tap ends here with a
        // NullPointerException, after the toolbar title has already changed and before anything is
        // committed.
        Objects.requireNonNull(detailFragment);
        // Removes whatever fragments sit in fragment_container and adds the detail fragment in
        // their place.
        transaction.replace(R.id.fragment_container, detailFragment);
        // A null back-stack name. Pressing back pops this transaction and restores the container's
        // previous content.
        transaction.addToBackStack(null);
        // commit schedules the transaction asynchronously on the main thread, and throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }
}
