/*
 * Fetches the weekly page in the background, takes the text of two element groups and trims it
 * into the date and details strings on the WeeklyContentFragment, along with loadState. Once the
 * fetch succeeds or fails, it posts WeeklyContentUiUpdater to the handler.
 */
package app.content;

import android.os.Handler;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class WeeklyContentLoader implements Runnable {

    public final WeeklyContentFragment fragment;
    public final Handler handler;

    public WeeklyContentLoader(
            WeeklyContentFragment weeklyContentFragment,
            Handler handler) {
        this.fragment = weeklyContentFragment;
        this.handler = handler;
    }

    // Loads the page and cleans up the date and details texts for display.
    @Override
    public final void run() {
        WeeklyContentFragment weeklyContentFragment = this.fragment;
        try {
            Document document = org.jsoup.Jsoup.connect(weeklyContentFragment.contentUrl).get();
            Elements titleElements = document.getElementsByClass("text-center");
            Elements detailsElements = document.getElementsByClass("ui-padding-all ui-large-content text-justify");
            String rawDate = titleElements.text();
            weeklyContentFragment.dateText = rawDate.replace("Personalized Horoscope ", "");

            // Greedy: removes from "SIGN" up to the last space, so "SIGN x y z" becomes "z".
            weeklyContentFragment.dateText = weeklyContentFragment.dateText.replaceAll("SIGN.* ", "");

            weeklyContentFragment.dateText = weeklyContentFragment.dateText.replace(" Up", "");
            String rawDetails = detailsElements.text();
            // Cuts from a fixed phrase followed by " :" to the end of the line, dropping that
            // section and the rest of its line.
            weeklyContentFragment.detailsText = rawDetails.replaceAll("\u0989\u09aa\u09be\u09df :.*", "");
            weeklyContentFragment.loadState = WeeklyContentFragment.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
            weeklyContentFragment.loadState = WeeklyContentFragment.FAILED;
        }
        // Posted after the try block so the updater runs on success and on caught failure.
        handler.post(new WeeklyContentUiUpdater(fragment));
    }
}
