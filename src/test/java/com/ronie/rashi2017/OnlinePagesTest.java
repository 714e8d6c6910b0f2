/*
 * Each test writes HTML for one address into a fresh temporary folder and points the local HTTPS
 * server at that folder. It then drives the app by taps and compares the shown views with exact
 * strings. page() stores each page under host/path, so the server's lookup finds it. day(),
 * month() and year() rebuild today's part of the address from the device clock, so it equals the
 * one the app requests. Pages can be written after startSites, because the server reads a file
 * only when a request arrives; a test that stores nothing gets a 404.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;

import sites.ContentSites;

/**
 * The online screens, opened by taps, read pages from the stand-in sites (stubs/.../ContentSites)
 * at the URL the app builds for today and show the cleaned text.
 */
public class OnlinePagesTest extends AppTestBase {

    /**
     * Address prefixes to which each test appends the sign's path; the result must match the app's
     * address exactly, or the server answers 404.
     */
    private static final String ANANDABAZAR = "https://www.anandabazar.com/horoscope/";
    private static final String ASTROSAGE = "https://www.astrosage.com/bengali/rashifal/";
    // As the loaders write them: "ya" with nukta is the single character U+09DF.
    private static final String REMEDY = "\u0989\u09aa\u09be\u09df :"; // "upay :"
    /**
     * The merged birthday text must show this sentence as '*** ' + SHARE + ' ***'; one constant
     * keeps the stored page and the expectation in the same characters.
     */
    private static final String SHARE = "যাঁদের সঙ্গে আপনি জন্মদিন শে\u09dfার করেন";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startSites() throws Exception {
        // Runs before every test so that the server, started once per JVM, serves this test's new
        // folder; without it, requests would still read the previous test's folder, which JUnit
        // has already deleted.
        ContentSites.serve(folder.getRoot().toPath());
    }

    @Test
    public void dailyShowsTheCleanedAnandabazarPage() throws Exception {
        // Daily address: zero-padded day, lower-case English month, year. Only the paragraphs
        // between 'Follow us on' and the app-download line may survive, so 'ভূমিকা', 'মেনু' and
        // 'শেষ লেখা' must not appear.
        page(ANANDABAZAR + "todays-aries-horoscope-ajker-mesh-rashifal-in-bengali-"
                + day() + "-" + month().toLowerCase() + "-" + year(), "<html><body>"
                + "<h1>আজকের দিন ১৬ ডিসেম্বর- মেষ রাশির ভাগ্য</h1>"
                + "<p>ভূমিকা</p><div>মেনু</div>"
                + "<p>Follow us on</p><p>প্রথম কথা।</p><p>দ্বিতীয় কথা ই-পেপার</p>"
                + "<p>Download the latest Anandabazar app</p><p>© 2022 ABP Pvt. Ltd.</p><p>শেষ লেখা</p>"
                + ranking() + "</body></html>");
        // Sign 0 is the one whose address names are aries and mesh, and row 0 is the daily page,
        // as SignPagesTest also checks.
        openSign(0);
        tap(R.id.listView, 0);

        // Trace: 'ই-পেপার' is deleted from the second kept paragraph, leaving its trailing space,
        // and each kept block is preceded by a blank line and a space; the closing separators must
        // match too.
        assertEquals("\n\n প্রথম কথা।\n\n দ্বিতীয় কথা \n\n \n\n", await(R.id.contentDetails));
        // The heading's '- ' becomes a line break, and a colon is added after 'আজকের দিন'.
        assertEquals("আজকের দিন: ১৬ ডিসেম্বর\nমেষ রাশির ভাগ্য", text(R.id.contentDate));
        assertEquals(RANKING, text(R.id.contentRanking));
    }

    @Test
    public void monthlyShowsTheCleanedAnandabazarPage() throws Exception {
        // Monthly address has no day, only the lower-case month and the year; the same boilerplate
        // lines must be filtered as on the daily page.
        page(ANANDABAZAR + "monthly-cancer-horoscope-masik-karkat-rashifal-in-bengali-"
                + month().toLowerCase() + "-" + year(), "<html><body>"
                + "<h1>আপনার এই মাসকর্কট রাশি, ডিসেম্বর ২০২৬</h1>"
                + "<p>Follow us on</p><p>মাসের শুরু ভালো।</p><p>শেষে ই-পেপার সাবধান।</p>"
                + "<p>Download the latest Anandabazar app</p><p>© 2022 ABP Pvt. Ltd.</p><p>ফুটার</p>"
                + ranking() + "</body></html>");
        openSign(3);
        tap(R.id.listView, 4);

        // The double space after 'শেষে' is what deleting 'ই-পেপার' leaves, since the spaces on
        // both sides stay.
        assertEquals("\n\n মাসের শুরু ভালো।\n\n শেষে  সাবধান।\n\n \n\n", await(R.id.contentDetails));
        // Only the words between 'মাস' and the comma of the heading are expected; the leading
        // words and the part after the comma must go.
        assertEquals("কর্কট রাশি", text(R.id.contentDate));
        assertEquals(RANKING, text(R.id.contentRanking));
    }

    @Test
    public void weeklyShowsTheCleanedAstrosagePage() throws Exception {
        // The centre heading holds the wanted date, and the muted line holds 'ভুল', so reading the
        // wrong block for this page would show 'ভুল'.
        page(ASTROSAGE + "saptahik/brishabh-rashifal.asp", astrosage("বৃষ সাপ্তাহিক রাশিফল", "ভুল"));
        openSign(1);
        tap(R.id.listView, 1);

        // Trace: the two text-justify blocks are joined, the paragraph between them is left out,
        // and the second block is cut just before REMEDY, keeping its trailing space.
        assertEquals("এই সপ্তাহ শুভ। কাজে মন দিন। ", await(R.id.contentDetails));
        assertEquals("বৃষ সাপ্তাহিক রাশিফল", text(R.id.contentDate));
    }

    @Test
    public void weeklyLoveShowsTheCleanedAstrosagePage() throws Exception {
        page(ASTROSAGE + "saptahik-prem/mithun-rashifal.asp", astrosage("মিথুন প্রেম রাশিফল", "ভুল"));
        openSign(2);
        tap(R.id.listView, 2);

        assertEquals("এই সপ্তাহ শুভ। কাজে মন দিন। ", await(R.id.contentDetails));
        assertEquals("মিথুন প্রেম রাশিফল", text(R.id.contentDate));
    }

    @Test
    public void nextWeekReadsItsDateFromTheMutedLine() throws Exception {
        // The roles swap here: 'ভুল' sits in the centre heading, and the date must come from the
        // muted line with its 'Personalized Horoscope ' prefix and ' SIGN IN Sign Up' suffix
        // stripped.
        page(ASTROSAGE + "agami-saptahik-rashifal/singha-rashifal.asp", astrosage("ভুল", "আগামী সপ্তাহ সিংহ"));
        openSign(4);
        tap(R.id.listView, 3);

        assertEquals("এই সপ্তাহ শুভ। কাজে মন দিন। ", await(R.id.contentDetails));
        assertEquals("আগামী সপ্তাহ সিংহ", text(R.id.contentDate));
    }

    @Test
    @Config(qualifiers = "bn")
    public void birthdaysMergeTitleSignAndBirthdayBoxes() throws Exception {
        // The birthday address keeps the month's capital letter, in English on a Bengali device too.
        page(ANANDABAZAR + "birthday-today-" + day() + "-" + month() + "-" + year(), "<html><body>"
                + "<p>১৬ ডিসেম্বর ২০২২ জন্মদিন</p><p>Follow us on</p><p>ই-পেপার </p>"
                + "<p>Download the latest Anandabazar app</p><p>© 2022 ABP Pvt. Ltd.</p>"
                + "<div class=\"hsinnerbox\"><h2>ধনু</h2><span>শুভ দিন</span></div>"
                + "<div class=\"todaybirthday mt-32\"><figure><img src=\"a.jpg\"></figure>"
                + "<h4>শিল্পী ক</h4><span>" + SHARE + "</span></div>"
                + "</body></html>");
        // Grid position 13 comes after the twelve signs at positions 1 to 12 and opens the
        // birthday page; the qualifier runs this test under the Bengali locale.
        click(R.id.appEntryButton);
        tap(R.id.gridview, 13);

        // Expected: the title paragraph split before 'জন্মদিন', the boilerplate and 'ই-পেপার'
        // gone, the hsinnerbox heading and text on their own lines, then the todaybirthday box's
        // name without its image and SHARE wrapped in asterisks.
        assertEquals("১৬ ডিসেম্বর ২০২২\n\n জন্মদিন\n\n  "
                + "\nধনু \nশুভ দিন"
                + "\n\n শিল্পী ক\n \n\n\n\n*** " + SHARE + " ***",
                await(R.id.contentMerged));
    }

    @Test
    public void aMissingPageShowsTheNoticeAndLeavesTheOtherViews() throws Exception {
        // No page is stored for this sign's address, so the server answers 404.
        openSign(6);
        tap(R.id.listView, 0);
        // Date and ranking are read before await, so the later asserts show that the failed fetch
        // leaves them unchanged.
        String date = text(R.id.contentDate);
        String ranking = text(R.id.contentRanking);

        assertEquals(activity.getString(R.string.online_content_show), await(R.id.contentDetails));
        assertEquals(date, text(R.id.contentDate));
        assertEquals(ranking, text(R.id.contentRanking));
        // The title still names the daily page, so a failed fetch replaces only the details text.
        assertEquals(activity.getString(R.string.contentRashiDaily), text(R.id.contentTitle));
    }

    /**
     * Built from ranking(): the h2 sign name is followed by a space, each h4 label becomes '**
     * label **' on its own line, and its span value follows on the next line with a trailing
     * space, except the last.
     */
    private static final String RANKING =
            "\nমেষ \n** শুভ সংখ্যা **\n৯ \n** শুভ দিক **\nপূর্ব \n** শুভ রত্ন **\nপলা \n** শুভ রং **\nলাল";

    /**
     * Shared by both daily and monthly tests, so both expect the same RANKING text.
     */
    private static String ranking() {
        return "<div class=\"hsinnerbox\"><h2>মেষ</h2>"
                + "<h4>শুভ সংখ্যা <span>৯</span></h4><h4>শুভ দিক <span>পূর্ব</span></h4>"
                + "<h4>শুভ রত্ন <span>পলা</span></h4><h4>শুভ রং <span>লাল</span></h4></div>";
    }

    // Weekly pages date from "text-center", next week from "text-muted ui-margin-l".
    private static String astrosage(String centre, String muted) {
        // The text-center blocks around the heading carry 'Personalized Horoscope' and 'SIGN IN
        // Sign Up', so a date taken from anything but the h1 would include them; the justify
        // blocks carry the body text.
        return "<html><body><div class=\"text-center\"><a>Personalized Horoscope</a></div>"
                + "<h1 class=\"text-center\">" + centre + "</h1>"
                + "<div class=\"text-center\">SIGN IN Sign Up</div>"
                + "<div class=\"text-muted ui-margin-l\">Personalized Horoscope " + muted + " SIGN IN Sign Up</div>"
                + "<div class=\"ui-padding-all ui-large-content text-justify\">এই সপ্তাহ শুভ।</div><p>বিজ্ঞাপন</p>"
                + "<div class=\"ui-padding-all ui-large-content text-justify\">কাজে মন দিন। "
                + REMEDY + " শিবের পুজো করুন।</div></body></html>";
    }

    /**
     * Maps an address to root/host/path, the same layout that ContentSites.answer resolves from
     * the Host header and request path. For example, ASTROSAGE + 'saptahik/brishabh-rashifal.asp'
     * becomes root/<host>/bengali/rashifal/saptahik/brishabh-rashifal.asp. Pages are written as
     * UTF-8, the charset the server declares.
     */
    private void page(String url, String html) throws Exception {
        URI uri = URI.create(url);
        Path file = folder.getRoot().toPath().resolve(uri.getHost() + uri.getPath());
        Files.createDirectories(file.getParent());
        Files.write(file, html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Two digits, as in the app's addresses: 5 gives '05', and 16 stays '16'.
     */
    private static String day() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return day < 10 ? "0" + day : String.valueOf(day);
    }

    /**
     * English long name whatever the device locale, so the Bengali-qualified birthday test still
     * gets the English spelling; callers lower-case it, except for the birthday address.
     */
    private static String month() {
        return Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
    }

    private static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
