package app.content;

import android.os.Handler;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

/**
 * Same steps as WeeklyDetailsLoader, except the date comes from elements with class "text-muted
 * ui-margin-l" and results go to AltWeeklyDetailsFragment.
 */
public final class AltContentLoader implements Runnable {

    // reference to the actual weekly details fragment
    public final AltWeeklyDetailsFragment fragment;

    public final Handler handler;

    public AltContentLoader(final AltWeeklyDetailsFragment fragment, final Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The greedy "SIGN.* " pattern removes everything from the first SIGN to the last space of
        // the date text.
        try {
            // fetch the document over HTTP
            final Document doc = Jsoup.connect(fragment.contentUrl).get();

            // parse the document -
            // date on top
            final Elements dateData = doc.getElementsByClass("text-muted ui-margin-l");

            // weekly details below
            final Elements detailsData = doc.getElementsByClass("ui-padding-all ui-large-content text-justify");

            // bind and clean up the fetched data
            // cleanup raw date
            fragment.dateText = dateData.text() // get raw text
                    .replace("Personalized Horoscope ", "") // not needed
                    .replaceAll("SIGN.* ", "") // remove unnecessary parts
                    .replace(" Up", ""); // not needed

            // cleanup raw data
            fragment.detailsText = detailsData.text() // get raw data
                    .replaceAll("\u0989\u09aa\u09be\u09df :.*", ""); // not needed -> skip starting from "উপায় :"

            // success
            fragment.loadState = 1;
        } catch (Exception e) {
            // something went wrong
            e.printStackTrace();
            // Fields written before the failure keep their values; only loadState marks them
            // unusable.
            fragment.loadState = 0;
        }

        // post the updater
        handler.post(new AltContentUpdater(fragment));
    }
}
