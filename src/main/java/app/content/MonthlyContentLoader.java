/*
 * Fetches the monthly page in the background, flattens selected parts to text and cleans them with
 * marker replacements, storing date, details, ranking and loadState on the MonthlyContentFragment.
 * Once loading succeeds or an exception is caught, it posts MonthlyContentUiUpdater to the
 * handler, which reads those fields on the handler's thread.
 */
package app.content;

import android.os.Handler;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class MonthlyContentLoader implements Runnable {

    public final MonthlyContentFragment fragment;
    public final Handler handler;

    public MonthlyContentLoader(
            MonthlyContentFragment monthlyContentFragment,
            Handler handler) {
        this.fragment = monthlyContentFragment;
        this.handler = handler;
    }

    // Loads the page and cleans up the date, details and ranking texts for display.
    @Override
    public final void run() {
        MonthlyContentFragment monthlyContentFragment = this.fragment;
        try {
            Document document = org.jsoup.Jsoup.connect(monthlyContentFragment.contentUrl).get();
            // Appends a marker to each paragraph so its end survives text(); it later becomes a
            // paragraph break.
            document.select("p").append("newLine");
            String rawDate = document.select("mt-40, h1").text();
            // Cuts from the first comma to the end of the line: "A, B, C" becomes "A".
            monthlyContentFragment.dateText = rawDate.replaceAll(",.*", "");

            monthlyContentFragment.dateText = monthlyContentFragment.dateText.replace("আপনার এই মাস", "");
            String rawDetails = document.select("articleleft, p").text();
            monthlyContentFragment.detailsText = rawDetails.replace("Follow us on", "");

            monthlyContentFragment.detailsText = monthlyContentFragment.detailsText.replace("Download the latest Anandabazar appnewLine", "");

            // Swaps the footer for a marker string instead of deleting it, so the replaceAll below
            // can cut from there to the end of that line.
            monthlyContentFragment.detailsText = monthlyContentFragment.detailsText.replace(" © 2022 ABP Pvt. Ltd.newLine", "আজকের দিনঃ ");

            monthlyContentFragment.detailsText = monthlyContentFragment.detailsText.replace("ই-পেপার", "");

            monthlyContentFragment.detailsText = monthlyContentFragment.detailsText.replace("newLine", "\n\n");

            // Runs after the paragraph markers became line breaks, and . stops at a line break, so
            // only the text from the marker to the end of its line is removed.
            monthlyContentFragment.detailsText = monthlyContentFragment.detailsText.replaceAll("আজকের দিনঃ .*", "");
            Elements rankingBox = document.getElementsByClass("hsinnerbox");
            // A marker before each span and heading makes labelled entries read "label prepend
            // value" after text().
            rankingBox.select("span, h2, h4").prepend("prepend");
            String rankingText = rankingBox.text();

            // The labelled replacements must precede the generic one below, or it would consume
            // the markers they match.
            rankingText = rankingText.replace("শুভ সংখ্যা prepend", "** শুভ সংখ্যা **\n");

            rankingText = rankingText.replace("শুভ দিক prepend", "** শুভ দিক **\n");

            rankingText = rankingText.replace("শুভ রত্ন prepend", "** শুভ রত্ন **\n");

            rankingText = rankingText.replace("শুভ রং prepend", "** শুভ রং **\n");

            // Leftover markers become single line breaks: "A prependB" gives "A " and "B" on
            // separate lines.
            monthlyContentFragment.rankingText = rankingText.replace("prepend", "\n");
            monthlyContentFragment.loadState = MonthlyContentFragment.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
            monthlyContentFragment.loadState = MonthlyContentFragment.FAILED;
        }
        // Posted after the try block so the updater runs whether or not loading succeeded.
        handler.post(new MonthlyContentUiUpdater(fragment));
    }
}
