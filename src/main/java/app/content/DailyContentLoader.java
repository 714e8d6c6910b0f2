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
        Handler handler = this.handler;
        int initialState = DailyContentFragment.INITIAL_STATE;
        dailyContentFragment.getClass();
        // Any exception while loading or parsing lands in the catch and marks the load FAILED; the
        // UI update is posted either way.
        try {
            Document document = org.jsoup.Jsoup.connect(dailyContentFragment.contentUrl).get();
            document.select("p").append("newLine");
            String rawDate = document.select("mt-40, h1").text();
            dailyContentFragment.dateText = rawDate;
            // Each "- " in the date becomes a line break.
            dailyContentFragment.dateText = rawDate.replace("- ", "\n");
            DailyContentFragment dateFragment = this.fragment;
            String dateLabel = dateFragment.dateText;

            // Appends a colon to the date label.
            dateLabel = dateLabel.replace("আজকের দিন", "আজকের দিন:");
            dateFragment.dateText = dateLabel;
            DailyContentFragment detailsFragment = this.fragment;
            String rawDetails = document.select("articleleft, div ~ p").text();
            detailsFragment.detailsText = rawDetails;
            detailsFragment.detailsText = rawDetails.replace("Follow us on", "");
            DailyContentFragment promoFragment = this.fragment;
            String withoutPromo = promoFragment.detailsText;

            // These removals match text ending in "newLine", so they must run before that token is
            // turned into blank lines.
            withoutPromo = withoutPromo.replace("Download the latest Anandabazar appnewLine", "");
            promoFragment.detailsText = withoutPromo;
            DailyContentFragment copyrightFragment = this.fragment;
            String markedCopyright = copyrightFragment.detailsText;

            markedCopyright = markedCopyright.replace(" © 2022 ABP Pvt. Ltd.newLine", "abcd");
            copyrightFragment.detailsText = markedCopyright;
            DailyContentFragment epaperFragment = this.fragment;
            String withoutEpaper = epaperFragment.detailsText;

            withoutEpaper = withoutEpaper.replace("ই-পেপার", "");
            epaperFragment.detailsText = withoutEpaper;
            DailyContentFragment lineBreakFragment = this.fragment;
            String withLineBreaks = lineBreakFragment.detailsText;

            withLineBreaks = withLineBreaks.replace("newLine", "\n\n");
            lineBreakFragment.detailsText = withLineBreaks;
            DailyContentFragment footerFragment = this.fragment;
            String withoutFooter = footerFragment.detailsText;

            // "." does not match line breaks, so only the marker's own line is cut: "x abcd
            // tail\n\nnext" becomes "x \n\nnext". Any "abcd" in the page text is cut the same way.
            withoutFooter = withoutFooter.replaceAll("abcd.*", "");
            footerFragment.detailsText = withoutFooter;
            Elements rankingBox = document.getElementsByClass("hsinnerbox");
            rankingBox.select("span, h2, h4").prepend("prepend");
            String rankingText = rankingBox.text();
            dailyContentFragment.rankingText = rankingText;

            // The four labelled headings must be rewritten before the generic "prepend" step,
            // which would otherwise consume their markers.
            rankingText = rankingText.replace("শুভ সংখ্যা prepend", "** শুভ সংখ্যা **\n");
            dailyContentFragment.rankingText = rankingText;

            rankingText = rankingText.replace("শুভ দিক prepend", "** শুভ দিক **\n");
            dailyContentFragment.rankingText = rankingText;

            rankingText = rankingText.replace("শুভ রত্ন prepend", "** শুভ রত্ন **\n");
            dailyContentFragment.rankingText = rankingText;

            rankingText = rankingText.replace("শুভ রং prepend", "** শুভ রং **\n");
            dailyContentFragment.rankingText = rankingText;

            String finalRanking = dailyContentFragment.rankingText;

            // Every remaining marker becomes a single line break.
            finalRanking = finalRanking.replace("prepend", "\n");
            dailyContentFragment.rankingText = finalRanking;
            dailyContentFragment.loadState = DailyContentFragment.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
            dailyContentFragment.loadState = DailyContentFragment.FAILED;
        }
        // Posted to the main-thread handler even after a failure, so the fallback text still
        // appears. The fields are written before the post.
        handler.post(new DailyContentUiUpdater(fragment));
    }
}
