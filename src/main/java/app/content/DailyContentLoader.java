/*
 * Fetches the daily page off the main thread, flattens selected parts to text, cleans them with
 * marker replacements and stores the date, details and ranking strings plus loadState on the
 * DailyContentFragment. On success or on a caught failure it ends by posting DailyContentUiUpdater
 * to the handler, which reads those fields.
 */
package app.content;

import android.os.Handler;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class DailyContentLoader implements Runnable {
    public final DailyContentFragment fragment;
    public final Handler handler;

    public DailyContentLoader(
            DailyContentFragment dailyContentFragment,
            Handler handler) {
        this.fragment = dailyContentFragment;
        this.handler = handler;
    }

    // Loads the page and cleans up the date, details and ranking texts for display.
    @Override
    public final void run() {
        DailyContentFragment dailyContentFragment = this.fragment;
        try {
            Document document = org.jsoup.Jsoup.connect(dailyContentFragment.contentUrl).get();
            document.select("p").append("newLine");
            String rawDate = document.select("mt-40, h1").text();
            // Each "- " becomes a line break, so "X - Y" turns into "X" and "Y" on two lines.
            dailyContentFragment.dateText = rawDate.replace("- ", "\n");

            dailyContentFragment.dateText = dailyContentFragment.dateText.replace("আজকের দিন", "আজকের দিন:");
            String rawDetails = document.select("articleleft, div ~ p").text();
            dailyContentFragment.detailsText = rawDetails.replace("Follow us on", "");

            dailyContentFragment.detailsText = dailyContentFragment.detailsText.replace("Download the latest Anandabazar appnewLine", "");

            // The footer is swapped for a temporary marker instead of being removed, so the
            // replaceAll below can cut from there to the end of that line.
            dailyContentFragment.detailsText = dailyContentFragment.detailsText.replace(" © 2022 ABP Pvt. Ltd.newLine", "abcd");

            dailyContentFragment.detailsText = dailyContentFragment.detailsText.replace("ই-পেপার", "");

            dailyContentFragment.detailsText = dailyContentFragment.detailsText.replace("newLine", "\n\n");

            // Runs after the paragraph markers became line breaks, and . does not match a line
            // break, so only the rest of that line goes: "X abcdY", a blank line, "Z" keeps "X "
            // and "Z".
            dailyContentFragment.detailsText = dailyContentFragment.detailsText.replaceAll("abcd.*", "");
            Elements rankingBox = document.getElementsByClass("hsinnerbox");
            // Puts a marker before each span and heading; after text() a labelled entry reads
            // "label prepend value".
            rankingBox.select("span, h2, h4").prepend("prepend");
            String rankingText = rankingBox.text();

            // These labelled replacements must come before the generic one below, which would
            // otherwise consume the markers they match.
            rankingText = rankingText.replace("শুভ সংখ্যা prepend", "** শুভ সংখ্যা **\n");

            rankingText = rankingText.replace("শুভ দিক prepend", "** শুভ দিক **\n");

            rankingText = rankingText.replace("শুভ রত্ন prepend", "** শুভ রত্ন **\n");

            rankingText = rankingText.replace("শুভ রং prepend", "** শুভ রং **\n");

            // Remaining markers become line breaks: "A prependB" turns into "A " and "B" on
            // separate lines.
            dailyContentFragment.rankingText = rankingText.replace("prepend", "\n");
            dailyContentFragment.loadState = DailyContentFragment.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
            dailyContentFragment.loadState = DailyContentFragment.FAILED;
        }
        // Posted after the try block so the updater runs whether or not loading succeeded and can
        // branch on loadState.
        handler.post(new DailyContentUiUpdater(fragment));
    }
}
