/*
 * Builds the article list screen: onCreateView inflates a plain ListView layout, fills it through
 * ContentAdapter with the descriptions array and one shared icon, and hands row taps to
 * BlogItemClickListener. Row position is the article number, and the tests expect row n to open
 * the detail page for article n. Everything is rebuilt each time the view is created, for example
 * on return from the back stack, so no list state carries over from one view to the next.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ronie.rashi2017.R;

import u4.ContentAdapter;

/**
 * Shows the blog list. Row clicks go to BlogItemClickListener, which is handed this fragment.
 */
public class ContentListFragment extends Fragment {
    /**
     * Set only in onCreateView, and replaced by the new ListView each time the view is rebuilt. It
     * is null before the first view exists.
     */
    public ListView contentList;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Row texts passed to ContentAdapter, 32 entries at positions 0 to 31. Only one drawable is
     * passed alongside them, not one per entry.
     */
    public final String[] descriptions = {
            "নিজেকে বড্ড বেশিই ভালোবাসেন এই রাশির জাতকরা! আপনিও আছেন তালিকায়?",
            "নিজের স্বভাবের কারণে একাধিকবার বিয়ে করেন এই তিন রাশির জাতক",
            "স্বামী-স্ত্রীর মধ্যে ঝগড়া হলেই মা-বাবার কাছে নালিশ করেন এই রাশির জাতক!",
            "পকেট খালি হলেই আত্মবিশ্বাস হারান, খিটখিট করেন এই ৩ রাশির জাতক!",
            "৫ রাশির জাতকই সবচেয়ে আবেদনময়ী ও সেক্সি! আপনি আছেন তালিকায়?",
            "নিজের স্বামীকে আর্থিক সাহায্য করার চেষ্টা করেন এই ৩ রাশির মেয়েরা",
            "স্ত্রীকে রানির মতো রাখেন, স্বামী হিসেবে সেরা এই ৩ রাশির পুরুষরা",
            "সবার মন জয় করেন, শ্বশুরবাড়িতে রাজত্ব চলে এই ৩ রাশির মেয়েদেরই",
            "প্রেমের ক্ষেত্রে সবথেকে ভাগ্যবান এই ৫ রাশির জাতকরাই",
            "নিজের সমস্ত মন-প্রাণ ঢেলে ভালোবাসেন এই ৫ রাশির জাতকরা",
            "ধনী ও বিখ্যাত হওয়ার যোগ থাকে এই ৫ রাশির জাতকদের",
            "জীবনে সব প্রতিযোগিতাতেই জিতে যান এই ৫ রাশির জাতকরা",
            "চেষ্টা করেও সাফল্য নেই? কারণ জানুন রাশি অনুযায়ী",
            "সুখে-দুঃখে থাকবে পাশে, রুমমেট হিসেবে সেরা এই রাশির জাতকরা",
            "সবারই আছে গোপন সত্যি, কার কী সিক্রেট? জানুন রাশি অনুযায়ী",
            "৬ রাশির জাতকরা সব সময় লেট! আপনি তালিকায় আছেন?",
            "পাঁচ রাশির জাতকদের ইচ্ছেশক্তি সবথেকে তীব্র হয়ে থাকে",
            "সঙ্গীর প্রতিটি পদক্ষেপে চোখ রাখেন এই ৪ রাশির সন্দেহবাতিক জাতকরা",
            "বাবা-মা হিসেবে সেরা এই ৫ রাশির জাতকরাই",
            "সবারই আছে চরিত্রের অন্ধকার দিক, আপনারটা জানুন রাশি অনুযায়ী",
            "কথায় কথায় মিথ্যে বলেন! এই ৪ রাশির জাতকদের থেকে সাবধান",
            "ভুলেও জুটি বাঁধবেন না এই রাশির জাতকরা! সম্পর্কে সংকট আসবেই",
            "বিয়ের অনেক বছর পরেও প্রেম বাঁচিয়ে রাখেন এই ৪ রাশির জাতকরা",
            "পার্টনারকে রানির মতো সুখী রাখেন এই ৪ রাশির জাতক পুরুষরা",
            "স্ত্রীর অত্যন্ত বাধ্য হন এই রাশির স্বামী, ভয়ও পান তাঁদের",
            "সেরা স্বামী চাইলে বিয়ে করুন ৬টির মধ্যে কোনও এক রাশির জাতককে",
            "চুপি চুপি এক অন্যকে পছন্দ করেন এই ৪ রাশির জুটিরা",
            "দীর্ঘদিনের প্রেম ভুলে অন্য কাউকে বিয়ে করে নেন এই ৪ রাশির জাতকরা",
            "অফিসে সহকর্মীর প্রেমে পড়েন এই ৪ রাশির জাতকরা",
            "কোন রাশির জাতকের কার প্রতি আকর্ষণ সবচেয়ে বেশি?",
            "অফিসের বিবাহিত সহকর্মীর সঙ্গে প্রেম সম্পর্কে জড়ান এই ৪ রাশির জাতকরা",
            "মুখে মিষ্টি কথা, কিন্তু পিঠ-পিছনে আপনার চরম ক্ষতি করে দিতে পারেন এই ৪ রাশির জাতক"};


    /**
     * Final, so subclasses cannot swap the layout or adapter. It runs once per view lifetime and
     * makes a fresh adapter and listener each time.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot must stay false. The fragment manager adds the returned view to the
        // container itself, and attaching it here too would give the view two parents.
        View view = inflater.inflate(R.layout.listview, container, false);
        // Looked up on the freshly inflated view, because getView() is still null until this
        // method returns.
        contentList = view.findViewById(R.id.listView);

        //set adapter and item click listener
        ContentAdapter infoAdapter = new ContentAdapter(
                getActivity(),
                descriptions,
                R.drawable.content_blog);
        // ArrayAdapter's count is the array length, 32 here, which is the number the blog test
        // checks.
        contentList.setAdapter(infoAdapter);
        // The listener keeps a reference to this fragment, so it must not outlive the fragment's
        // view.
        contentList.setOnItemClickListener(new BlogItemClickListener(this));
        // The returned view is the same one contentList was found in, so the field and the list on
        // screen stay in step.
        return view;
    }
}
