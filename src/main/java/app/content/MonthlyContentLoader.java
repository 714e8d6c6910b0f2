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
        Handler handler = this.handler;
        int initialState = MonthlyContentFragment.INITIAL_STATE;
        monthlyContentFragment.getClass();
        // Any exception while loading or parsing lands in the catch and marks the load FAILED; the
        // UI update is posted either way.
        try {
            Document document = org.jsoup.Jsoup.connect(monthlyContentFragment.contentUrl).get();
            document.select("p").append("newLine");
            String rawDate = document.select("mt-40, h1").text();
            monthlyContentFragment.dateText = rawDate;
            // Keeps only the text before the first comma on each line: "A, B" becomes "A".
            monthlyContentFragment.dateText = rawDate.replaceAll(",.*", "");
            MonthlyContentFragment dateFragment = this.fragment;
            String withoutMonthLabel = dateFragment.dateText;

            // Removes that label from the date.
            withoutMonthLabel = withoutMonthLabel.replace("আপনার এই মাস", "");
            dateFragment.dateText = withoutMonthLabel;
            MonthlyContentFragment detailsFragment = this.fragment;
            String rawDetails = document.select("articleleft, p").text();
            detailsFragment.detailsText = rawDetails;
            detailsFragment.detailsText = rawDetails.replace("Follow us on", "");
            MonthlyContentFragment promoFragment = this.fragment;
            String withoutPromo = promoFragment.detailsText;

            // These removals match text ending in "newLine", so they must run before that token is
            // turned into blank lines.
            withoutPromo = withoutPromo.replace("Download the latest Anandabazar appnewLine", "");
            promoFragment.detailsText = withoutPromo;
            MonthlyContentFragment copyrightFragment = this.fragment;
            String markedCopyright = copyrightFragment.detailsText;

            markedCopyright = markedCopyright.replace(" © 2022 ABP Pvt. Ltd.newLine", "আজকের দিনঃ ");
            copyrightFragment.detailsText = markedCopyright;
            MonthlyContentFragment epaperFragment = this.fragment;
            String withoutEpaper = epaperFragment.detailsText;

            withoutEpaper = withoutEpaper.replace("ই-পেপার", "");
            epaperFragment.detailsText = withoutEpaper;
            MonthlyContentFragment lineBreakFragment = this.fragment;
            String withLineBreaks = lineBreakFragment.detailsText;

            withLineBreaks = withLineBreaks.replace("newLine", "\n\n");
            lineBreakFragment.detailsText = withLineBreaks;
            MonthlyContentFragment footerFragment = this.fragment;
            String withoutFooter = footerFragment.detailsText;

            // "." stops at line breaks, so only the marker's own line is cut. Any occurrence of
            // that label already in the page text is cut the same way.
            withoutFooter = withoutFooter.replaceAll("আজকের দিনঃ .*", "");
            footerFragment.detailsText = withoutFooter;
            Elements rankingBox = document.getElementsByClass("hsinnerbox");
            rankingBox.select("span, h2, h4").prepend("prepend");
            String rankingText = rankingBox.text();
            monthlyContentFragment.rankingText = rankingText;

            // The four labelled headings must be rewritten before the generic "prepend" step,
            // which would otherwise consume their markers.
            rankingText = rankingText.replace("শুভ সংখ্যা prepend", "** শুভ সংখ্যা **\n");
            monthlyContentFragment.rankingText = rankingText;

            rankingText = rankingText.replace("শুভ দিক prepend", "** শুভ দিক **\n");
            monthlyContentFragment.rankingText = rankingText;

            rankingText = rankingText.replace("শুভ রত্ন prepend", "** শুভ রত্ন **\n");
            monthlyContentFragment.rankingText = rankingText;

            rankingText = rankingText.replace("শুভ রং prepend", "** শুভ রং **\n");
            monthlyContentFragment.rankingText = rankingText;

            String finalRanking = monthlyContentFragment.rankingText;

            finalRanking = finalRanking.replace("prepend", "\n");
            monthlyContentFragment.rankingText = finalRanking;
            monthlyContentFragment.loadState = MonthlyContentFragment.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
            monthlyContentFragment.loadState = MonthlyContentFragment.FAILED;
        }
        // Posted even after a failure, so the fallback text still appears.
        handler.post(new MonthlyContentUiUpdater(fragment));
    }
}
