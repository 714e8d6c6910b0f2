/*
 * Responds to a tap on a list of content entries by building an argument Bundle for the tapped
 * position and showing a ContentDetailsFragment in the host activity's fragment container. The
 * owner fragment supplies the string lookup, the activity and the fragment manager. Taps outside
 * positions 0 to 11 are ignored. The new fragment is put on the back stack, so Back returns to the
 * list.
 */
package app.content;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ronie.rashi2017.MainActivity;
import com.ronie.rashi2017.R;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class ContentItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Host fragment that is used for getString and requireActivity; requireActivity throws
     * IllegalStateException if the fragment is not attached when a tap arrives.
     */
    public final DetailHostFragment owner;

    @Override
    public final void onItemClick(final AdapterView parent, final View viewClicked, final int position, final long id) {
        // Each numbered case assigns both locals and default returns, so both are definitely
        // assigned after the switch.
        Bundle bundle;
        int detailsRes;
        // positions 0..11 map to the content resources of the same index
        switch (position) {
            case 0: {
                bundle = new Bundle();
                // putBlogArgs receives the drawable id, the bundle, the "contentImage" and
                // "contentTitle" keys, the owner and the title string id; the details string is
                // added separately below.
                BlogArguments.putBlogArgs(R.drawable.content0, bundle, "contentImage", owner, R.string.contentTitle0,
                        "contentTitle");
                detailsRes = R.string.contentDetails0;
                break;
            }
            case 1: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content1, bundle, "contentImage", owner, R.string.contentTitle1,
                        "contentTitle");
                detailsRes = R.string.contentDetails1;
                break;
            }
            case 2: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content2, bundle, "contentImage", owner, R.string.contentTitle2,
                        "contentTitle");
                detailsRes = R.string.contentDetails2;
                break;
            }
            case 3: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content3, bundle, "contentImage", owner, R.string.contentTitle3,
                        "contentTitle");
                detailsRes = R.string.contentDetails3;
                break;
            }
            case 4: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content4, bundle, "contentImage", owner, R.string.contentTitle4,
                        "contentTitle");
                detailsRes = R.string.contentDetails4;
                break;
            }
            case 5: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content5, bundle, "contentImage", owner, R.string.contentTitle5,
                        "contentTitle");
                detailsRes = R.string.contentDetails5;
                break;
            }
            case 6: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content6, bundle, "contentImage", owner, R.string.contentTitle6,
                        "contentTitle");
                detailsRes = R.string.contentDetails6;
                break;
            }
            case 7: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content7, bundle, "contentImage", owner, R.string.contentTitle7,
                        "contentTitle");
                detailsRes = R.string.contentDetails7;
                break;
            }
            case 8: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content8, bundle, "contentImage", owner, R.string.contentTitle8,
                        "contentTitle");
                detailsRes = R.string.contentDetails8;
                break;
            }
            case 9: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content9, bundle, "contentImage", owner, R.string.contentTitle9,
                        "contentTitle");
                detailsRes = R.string.contentDetails9;
                break;
            }
            case 10: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content10, bundle, "contentImage", owner, R.string.contentTitle10,
                        "contentTitle");
                detailsRes = R.string.contentDetails10;
                break;
            }
            case 11: {
                bundle = new Bundle();
                BlogArguments.putBlogArgs(R.drawable.content11, bundle, "contentImage", owner, R.string.contentTitle11,
                        "contentTitle");
                detailsRes = R.string.contentDetails11;
                break;
            }
            // Any other position, for example 12 or -1, returns before a bundle or transaction is
            // created, so the screen stays as it is.
            default: {
                return;
            }
        }
        // Resolves the details resource to text now, so the details fragment gets the string
        // itself under "contentDetails" rather than a resource id.
        bundle.putString("contentDetails", owner.getString(detailsRes));
        Fragment fragment = new ContentDetailsFragment();
        fragment.setArguments(bundle);
        ((MainActivity) owner.requireActivity()).refreshLayout();
        FragmentManager fragmentManager = owner.requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Lets the fragment manager reorder and merge the operations of this transaction.
        fragmentTransaction.setReorderingAllowed(true);
        // Replaces whatever fragment currently sits in fragment_container; requireNonNull cannot
        // fail on the freshly created fragment.
        fragmentTransaction.replace(R.id.fragment_container, Objects.requireNonNull(fragment));
        // The back-stack entry has no name, so popping it by name is not possible; plain Back
        // reverses the replace.
        fragmentTransaction.addToBackStack(null);
        // commit schedules the transaction to run later on the main thread, and it throws if the
        // activity's state has already been saved.
        fragmentTransaction.commit();
    }

    /**
     * The owner must be non-null before the first tap, because every handled position calls
     * methods on it.
     */
    public ContentItemClickListener(DetailHostFragment owner) {
        this.owner = owner;
    }
}
