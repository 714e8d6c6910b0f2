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
        Handler handler = this.handler;
        int initialState = WeeklyContentFragment.INITIAL_STATE;
        weeklyContentFragment.getClass();
        try {
            Document document = org.jsoup.Jsoup.connect(weeklyContentFragment.contentUrl).get();
            Elements titleElements = document.getElementsByClass("text-center");
            Elements detailsElements = document.getElementsByClass("ui-padding-all ui-large-content text-justify");
            String rawDate = titleElements.text();
            weeklyContentFragment.dateText = rawDate;
            weeklyContentFragment.dateText = rawDate.replace("Personalized Horoscope ", "");
            WeeklyContentFragment signFragment = this.fragment;
            String withoutSign = signFragment.dateText;

            // The match is greedy up to the last space on the line: "Week SIGN Leo Up 5" becomes
            // "Week 5".
            withoutSign = withoutSign.replaceAll("SIGN.* ", "");
            signFragment.dateText = withoutSign;
            WeeklyContentFragment upFragment = this.fragment;
            String withoutUp = upFragment.dateText;

            // Applies only to whatever " Up" is left after the step above.
            withoutUp = withoutUp.replace(" Up", "");
            upFragment.dateText = withoutUp;
            String rawDetails = detailsElements.text();
            weeklyContentFragment.detailsText = rawDetails;
            // Drops the text from that label to the end of its line, since "." does not match line
            // breaks.
            weeklyContentFragment.detailsText = rawDetails.replaceAll("\u0989\u09aa\u09be\u09df :.*", "");
            weeklyContentFragment.loadState = WeeklyContentFragment.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
            // FAILED has the same value 0 as LOADING.
            weeklyContentFragment.loadState = WeeklyContentFragment.FAILED;
        }
        handler.post(new WeeklyContentUiUpdater(fragment));
    }
}
