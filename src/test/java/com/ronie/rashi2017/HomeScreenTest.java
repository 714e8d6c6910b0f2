/*
 * Walks every item of the fifteen-cell home grid: item 0 opens the sign finder, items 1 to 12 open
 * each sign's list, 13 the birthday page and 14 the blog list. Each test compares what appears
 * with resources named by index.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import app.content.BirthdayFragment;
import app.content.BlogDetailsFragment;
import app.content.ContentDetailsFragment;
import app.content.ContentListFragment;
import app.content.DetailHostFragment;

public class HomeScreenTest extends AppTestBase {

    @Before
    public void openHome() {
        // Every test starts on the home grid.
        click(R.id.appEntryButton);
    }

    private String[] rows() {
        // Reads adapter items rather than child views, so rows that are off screen are counted
        // too.
        ListAdapter adapter = ((ListView) view(R.id.listView)).getAdapter();
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) adapter.getItem(i);
        }
        return rows;
    }

    @Test
    public void signFinderOpensEachSignsTitleDetailsAndImage() {
        tap(R.id.gridview, 0);
        assertTrue(current() instanceof DetailHostFragment);
        assertEquals(activity.getString(R.string.contentRashiFinder), title());
        assertEquals(12, rows().length);

        for (int sign = 0; sign < 12; sign++) {
            // Row n opens the resources numbered n; for example, row 3 shows contentTitle3,
            // contentDetails3 and drawable content3.
            tap(R.id.listView, sign);
            assertTrue(current() instanceof ContentDetailsFragment);
            assertEquals(activity.getString(res("string", "contentTitle" + sign)), text(R.id.contentTitle));
            assertEquals(activity.getString(res("string", "contentDetails" + sign)), text(R.id.contentDetails));
            assertEquals(res("drawable", "content" + sign), backgroundOf(R.id.contentImage));
            // Back returns to the finder list so the next row can be tapped.
            back();
        }
    }

    @Test
    public void eachSignItemOpensItsListOfSixRowsUnderItsName() {
        String[] headers = activity.getResources().getStringArray(R.array.contentHeaderValues);
        for (int sign = 0; sign < 12; sign++) {
            tap(R.id.gridview, sign + 1);
            assertEquals(activity.getString(res("string", "contentTitle" + sign)), title());
            assertArrayEquals(headers, rows());
            back();
            // The home title comes back after each list, so a list's title does not stay behind.
            assertEquals(activity.getString(R.string.app_name), title());
        }
    }

    @Test
    public void birthdayItemOpensTodaysBirthdays() throws InterruptedException {
        tap(R.id.gridview, 13);

        assertTrue(current() instanceof BirthdayFragment);
        assertEquals(activity.getString(R.string.contentBirthday), title());
        // Left before its fetch ends, the page still takes the fetch's failure notice.
        TextView merged = view(R.id.contentMerged);
        back();
        // The held view still receives the fetch's result after back. await polls until that
        // notice appears or about 5 seconds pass.
        assertEquals(activity.getString(R.string.online_content_show), await(merged));
    }

    @Test
    public void blogListsThirtyTwoArticlesEachWithItsOwnTitleBodyAndImage() {
        tap(R.id.gridview, 14);
        assertTrue(current() instanceof ContentListFragment);
        assertEquals(32, rows().length);

        for (int article = 0; article < 32; article++) {
            // Article n maps to blogTitlen, blogContentn and blog_image_n; for example, row 31
            // uses blog_image_31.
            tap(R.id.listView, article);
            assertTrue(current() instanceof BlogDetailsFragment);
            assertEquals(activity.getString(R.string.contentBlog), title());
            assertEquals(activity.getString(res("string", "blogTitle" + article)), text(R.id.contentTitle));
            assertEquals(activity.getString(res("string", "blogContent" + article)), text(R.id.contentDetails));
            assertEquals(res("drawable", "blog_image_" + article), backgroundOf(R.id.contentImage));
            back();
        }
    }
}
