/*
 * Fetches a birthday page off the main thread and turns its HTML into three display strings stored
 * on the BirthdayFragment, then hands off to BirthdayContentUiUpdater on the handler's thread. The
 * fragment fields birthdayTitle, birthdaySign, birthdayDetail and pageIndex are the shared state:
 * this runnable writes them and the updater reads them. Markers are appended or prepended to
 * elements before text() flattens them, and are later replaced with line breaks.
 */
package app.content;

import android.os.Handler;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class BirthdayContentLoader implements Runnable {

    public final BirthdayFragment fragment;
    public final Handler handler;

    public BirthdayContentLoader(
            BirthdayFragment birthdayFragment,
            Handler handler) {
        this.fragment = birthdayFragment;
        this.handler = handler;
    }

    // Loads the page and cleans up the title, sign and birthday texts for display.
    @Override
    public final void run() {
        BirthdayFragment birthdayFragment = this.fragment;
        try {
            Document document = org.jsoup.Jsoup.connect(birthdayFragment.sourceUrl).get();
            // Appends a marker to each paragraph so paragraph ends survive text(), which joins
            // everything with single spaces; paragraphs "A" and "B" come out as "AnewLine
            // BnewLine".
            document.select("p").append("newLine");
            String rawTitle = document.select("articleleft, p").text();
            // The footer removals must run before the generic marker replacement below, because
            // each footer string ends with the marker and would no longer match once it became
            // line breaks.
            birthdayFragment.birthdayTitle = rawTitle.replace("Follow us onnewLine", "");

            birthdayFragment.birthdayTitle = birthdayFragment.birthdayTitle.replace("Download the latest Anandabazar appnewLine", "");

            birthdayFragment.birthdayTitle = birthdayFragment.birthdayTitle.replace("  © 2022 ABP Pvt. Ltd.newLine", "");

            birthdayFragment.birthdayTitle = birthdayFragment.birthdayTitle.replace("ই-পেপার newLine", "");

            // A fixed digit string gets two line breaks after it, so whatever follows it starts a
            // new paragraph.
            birthdayFragment.birthdayTitle = birthdayFragment.birthdayTitle.replace("২০২২", "২০২২\n\n");

            birthdayFragment.birthdayTitle = birthdayFragment.birthdayTitle.replace("newLine", "\n\n");
            Elements signBox = document.getElementsByClass("hsinnerbox");
            // Each marker sits before an element's text, so turning it into a line break starts
            // that element on a new line.
            signBox.select("span, h2, h4").prepend("helloPrepend");
            String rawSign = signBox.text();
            birthdayFragment.birthdaySign = rawSign.replace("helloPrepend", "\n");
            Elements birthdayBox = document.getElementsByClass("todaybirthday mt-32");
            birthdayBox.select("figure").append("figure");
            // Figures get a marker after them and spans and h2 headings get one before them; each
            // becomes a paragraph break, while the h4 marker becomes a single line break.
            birthdayBox.select("span, h2").prepend("prepend");
            birthdayBox.select("h4").append("sharePersonName");
            String rawDetail = birthdayBox.text();
            birthdayFragment.birthdayDetail = rawDetail.replace("prepend", "\n\n");

            birthdayFragment.birthdayDetail = birthdayFragment.birthdayDetail.replace("figure", "\n\n");

            birthdayFragment.birthdayDetail = birthdayFragment.birthdayDetail.replace("sharePersonName", "\n");

            birthdayFragment.birthdayDetail = birthdayFragment.birthdayDetail.replace("\u09af\u09be\u0981\u09a6\u09c7\u09b0 \u09b8\u0999\u09cd\u0997\u09c7 \u0986\u09aa\u09a8\u09bf \u099c\u09a8\u09cd\u09ae\u09a6\u09bf\u09a8 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c7\u09a8", "\n\n*** \u09af\u09be\u0981\u09a6\u09c7\u09b0 \u09b8\u0999\u09cd\u0997\u09c7 \u0986\u09aa\u09a8\u09bf \u099c\u09a8\u09cd\u09ae\u09a6\u09bf\u09a8 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c7\u09a8 ***");
            // Set only after every string is built; an exception from the fetch or the parsing
            // jumps to the catch, which sets 0.
            birthdayFragment.pageIndex = 1;
        } catch (Exception e) {
            e.printStackTrace();
            birthdayFragment.pageIndex = 0;
        }
        // Posted after the try block so the updater runs on success and on caught failure alike,
        // choosing what to show by pageIndex.
        handler.post(new BirthdayContentUiUpdater(fragment));
    }
}
