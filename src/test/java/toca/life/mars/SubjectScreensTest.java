/*
 * Tests the subject screens reached from a module. module() puts one module into extras, clicks
 * its row on hsjahd and returns the intent that was started. The architecture setting picks the
 * screen: 1, 3, 4, 5 and 6 give lists, and 2 gives the article walk. Lists put an ad card after
 * every third subject, show the queued image on an art card that opens the gallery, and open
 * SubjectDetailActivity with the subject's JSON. Detail opens a page with title, keywords and
 * article parts, and the walk goes subject by subject and then to FinishActivity.
 */
package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static toca.life.mars.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import java.util.List;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.torsavio.content.*;
import org.torsavio.msdlfgjsdlf.hsjahd;

/** The subject screens that the modules screen opens: the five lists, detail and page, and the article walk. */
@RunWith(RobolectricTestRunner.class)
public class SubjectScreensTest {
    /**
     * Market link for the package, which every star button tested here opens.
     */
    static final String MARKET = "market://details?id=toca.life.mars";

    @Before @After
    public void clear() throws Exception { state("{}", "{}", "[]"); }

    /** Clicks the one module, an array of subjects, on the modules screen. */
    static Intent module(String config, Object subjects, String queue) throws Exception {
        state(config, "{\"Module\":" + subjects + "}", queue);
        // The module is the only key in extras, so its row is at position 0.
        items(Robolectric.buildActivity(hsjahd.class).setup().get().findViewById(R.id.recycler)).get(0).performClick();
        return started();
    }

    @Test
    public void eachListShowsSubjectsAdsArtStarAndOpensDetail() throws Exception {
        String img = png(7);
        JSONArray subjects = new JSONArray();
        // All four subjects share one 7-pixel-wide image, the width that the image checks wait
        // for.
        for (String t : new String[] {"S0", "S1", "S2", "S3"}) subjects.put(new JSONObject().put("title", t).put("image", img));
        // Indexed by architecture minus 1; slot 1 is null because architecture 2 opens the article
        // walk instead of a list.
        Class<?>[] screens = {SubjectTableActivity.class, null, SubjectRowActivity.class, SubjectCarouselActivity.class, SubjectGridActivity.class, SubjectListActivity.class};
        for (int a : new int[] {1, 3, 4, 5, 6}) {
            Intent intent = module("{\"settings\":{\"architecture\":" + a + "}}", subjects, "[\"" + img + "\"]");
            assertEquals(screens[a - 1].getName(), screen(intent));
            Activity list = open(intent);
            List<View> cards = items(list.findViewById(R.id.recycler));
            assertEquals("S0|S1|S2||S3", texts(cards)); // an ad card after every 3
            // Position 3 is the ad card: it holds medium_space and has no text, which leaves the
            // empty field in the joined texts.
            assertNotNull(cards.get(3).findViewById(R.id.medium_space));
            // Cards in the row list (3) are not checked for images, while the other lists must
            // load the 7-wide picture.
            for (int i : new int[] {0, 1, 2, 4}) assertTrue(a == 3 || shows(cards.get(i).findViewById(R.id.crd_img), 7));
            assertTrue(shows(list.findViewById(R.id.art_placement_figure), 7));
            list.findViewById(R.id.art_card).performClick();
            assertEquals(GalleryActivity.class.getName(), screen(started()));
            if (a != 4) { // the carousel has no star
                list.findViewById(R.id.starRate).performClick();
                assertEquals(MARKET, started().getDataString());
            }
            // Card 4 is subject S3, because the ad card took position 3.
            cards.get(4).performClick();
            Intent detail = started();
            assertEquals(SubjectDetailActivity.class.getName(), screen(detail));
            assertEquals(subjects.getJSONObject(3).toString(), detail.getStringExtra("subject"));
        }
    }

    @Test
    public void adSlotsFollowFrequencyAndEmptyListShowsNothing() throws Exception {
        // A collection frequency of 2 puts the ad after every two subjects, giving A, B, ad, C.
        state("{\"frequency\":{\"collection\":2}}", "{}", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectRowActivity.class);
        Activity list = open(intent.putExtra("subjects", "[{\"title\":\"A\"},{\"title\":\"B\"},{\"title\":\"C\"}]"));
        assertEquals("A|B||C", texts(items(list.findViewById(R.id.recycler))));
        assertEquals(View.GONE, list.findViewById(R.id.art_card).getVisibility()); // empty queue
        // The same intent with an empty subjects array gives a list with no cards, not even an ad.
        assertEquals(0, items(open(intent.putExtra("subjects", "[]")).findViewById(R.id.recycler)).size());
    }

    @Test
    public void detailOpensPageWithTitleKeywordsAndArticle() throws Exception {
        // The first article part has an empty video and the second has no heading, so both shapes
        // are built.
        String subject = new JSONObject().put("title", "Characters").put("image", png(9)).put("keywords", "outfits, hair").put("article",
                new JSONArray("[{\"heading\":\"Make\",\"paragraph\":\"Change the outfit.\",\"video\":\"\"},{\"paragraph\":\"Then the hair.\"}]")).toString();
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), SubjectDetailActivity.class).putExtra("subject", subject));
        assertEquals("Characters", text(detail.findViewById(R.id.crd_txt)));
        assertTrue(shows(detail.findViewById(R.id.crd_img), 9));
        detail.findViewById(R.id.crd_vw).performClick();
        Intent page = started();
        Activity shown = open(page);
        assertEquals(subject, page.getStringExtra("subject"));
        assertEquals("Characters|outfits, hair", text(shown.findViewById(R.id.subject_title)) + "|" + text(shown.findViewById(R.id.subject_keywords)));
        ViewGroup article = shown.findViewById(R.id.subject_article);
        // Two parts give two children; the first shows its heading and its paragraph, the second
        // only its paragraph.
        assertEquals("2 Make|Change the outfit.|Then the hair.", article.getChildCount() + " " + text(article));
        // An empty article array leaves the article container with no children.
        shown = open(page.putExtra("subject", "{\"title\":\"Empty\",\"article\":[]}"));
        assertEquals(0, shown.<ViewGroup>findViewById(R.id.subject_article).getChildCount());
    }

    @Test
    public void articleWalkShowsEachSubjectThenFinishes() throws Exception {
        // Architecture 2 opens SubjectArticleActivity, which receives the whole subjects array.
        Intent intent = module("{\"settings\":{\"architecture\":2}}", "[{\"title\":\"One\",\"article\":[{\"heading\":\"H1\",\"paragraph\":\"P1\"},"
                + "{\"paragraph\":\"P2\",\"video\":\"\"}]},{\"title\":\"Two\",\"article\":[{\"paragraph\":\"P3\"}]}]", "[]");
        assertEquals(SubjectArticleActivity.class.getName(), screen(intent));
        Activity first = open(intent);
        assertEquals("One", text(first.findViewById(R.id.subject_title)));
        ViewGroup article = first.findViewById(R.id.subject_article);
        assertEquals("2 H1|P1|P2", article.getChildCount() + " " + text(article));
        // Next opens the following subject in a new screen, and after the last subject it starts
        // FinishActivity.
        first.findViewById(R.id.subject_next).performClick();
        Activity second = open(started());
        assertEquals("Two|P3", text(second.findViewById(R.id.subject_title)) + "|" + text(second.findViewById(R.id.subject_article)));
        second.findViewById(R.id.subject_next).performClick();
        intent = started();
        assertEquals(FinishActivity.class.getName(), screen(intent));
        open(intent).findViewById(R.id.starRate).performClick();
        assertEquals(MARKET, started().getDataString());
        // With no subjects the title is empty and next goes straight to FinishActivity.
        Activity empty = open(new Intent(RuntimeEnvironment.getApplication(), SubjectArticleActivity.class).putExtra("subjects", "[]"));
        assertEquals("", text(empty.findViewById(R.id.subject_title)));
        empty.findViewById(R.id.subject_next).performClick();
        assertEquals(FinishActivity.class.getName(), screen(started()));
    }
}
