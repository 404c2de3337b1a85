/*
 * Opens SubjectPageActivity with article blocks passed as JSON in the "subject" extra and checks
 * the ArticleSectionView built for each block. A local HttpServer on a free port serves a small
 * PNG and two HTML pages that list video sources. AdManager's static config and counters are set
 * before each test and reset after it, so ad decisions start from the same state every time. The
 * player's source is read by reflection, and ads and link opens are observed as the next started
 * activity on Robolectric's shadow application.
 */
package toca.life.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.ArticleSectionView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.torsavio.ads.WebLargeAd;
import org.torsavio.content.SubjectPageActivity;

import videoresolver.extractors.VidbmExtractor;

/** Article blocks on the subject page: texts, image, action, medium ad, and the video player's sources and controls. */
@RunWith(RobolectricTestRunner.class)
public class ArticleSectionViewTest {
    /**
     * The served pages list their video URLs under this prefix, and the tests compare the chosen
     * URI against it, for example V + "720.mp4".
     */
    private static final String V = "http://127.0.0.1/v-";
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Encodes a 3x2 RGB image as PNG. Its width of 3 is what the figure check later looks for
        // on the loaded bitmap.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // "/page" lists 480p, 720p and 1080p sources, and "/two" lists only 360p and 1080p links,
        // so the choice without a 720 entry can be tested. Any other path, such as /clip.mp4 or
        // /missing, gets a 404.
        Map<String, byte[]> files = Map.of(
                "/img.png", png.toByteArray(),
                "/page", ("<video><source src='" + V + "480.mp4' label='480p'><source src='" + V + "720.mp4' label='720p'>"
                        + "<source src='" + V + "1080.mp4' label='1080p'></video>").getBytes(StandardCharsets.UTF_8),
                "/two", ("<a href='" + V + "360.mp4'>360p</a><a href='" + V + "1080b.mp4'>1080p</a>").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, which is read back into base, so these
        // servers do not clash with the fixed 8931 that AppHost uses.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Zero delays let ads show from the first call. Large and medium slots name network 99 and
        // small names none. The medium web URL is what the medium slot's WebView must load, and
        // the exoplayer frequency of 1 sets the tap cadence checked below.
        AdManager.config = new JSONObject("{delay:{large:0,medium:0,small:0},networks:{large:[99],medium:[99],small:[]},"
                + "web:{medium:'http://127.0.0.1:1/medium'},frequency:{exoplayer:1}}");
        // The counters are static and outlive each test, so they are zeroed here and again in
        // tearDown.
        AdManager.largeCounter = AdManager.mediumCounter = AdManager.smallCounter = 0;
    }

    @After
    public void tearDown() {
        server.stop(0);
        AdManager.config = new JSONObject();
        AdManager.largeCounter = AdManager.mediumCounter = AdManager.smallCounter = 0;
    }

    /**
     * Each string is parsed as one block and added in order to the "article" array of a subject
     * titled "T". setup then drives the activity through creation and resume so its views exist.
     */
    private ActivityController<SubjectPageActivity> open(String... blocks) throws Exception {
        JSONArray article = new JSONArray();
        for (String block : blocks) article.put(new JSONObject(block));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectPageActivity.class)
                .putExtra("subject", new JSONObject().put("title", "T").put("article", article).toString());
        return Robolectric.buildActivity(SubjectPageActivity.class, intent).setup();
    }

    /**
     * Section views are the children of R.id.subject_article in block order, so index 0 is the
     * first block passed to open.
     */
    private static ArticleSectionView section(ActivityController<SubjectPageActivity> page, int index) {
        return (ArticleSectionView) ((ViewGroup) page.get().findViewById(R.id.subject_article)).getChildAt(index);
    }

    /** The URI of the media item the view gave its player. */
    private static String playing(ArticleSectionView view) throws Exception {
        // The view exposes its player but not the media item, so the private "mediaItem" field of
        // SimpleExoPlayer is read directly. Renaming that field breaks every playing check.
        Field item = SimpleExoPlayer.class.getDeclaredField("mediaItem");
        item.setAccessible(true);
        return ((MediaItem) item.get(view.player)).uri;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Each call consumes one started activity, so taps must be checked one at a time. When opened
     * is true the intent must be for WebLargeAd; otherwise no activity may have started at all.
     */
    private static void assertAd(boolean opened) {
        Intent next = next();
        if (opened) assertEquals(WebLargeAd.class.getName(), next.getComponent().getClassName());
        else assertNull(next);
    }

    @Test
    public void blockShowsItsPartsAndPlaysTheHostsVideo() throws Exception {
        // The sendvid pattern is found in the query, so the link itself (on the local server) is fetched.
        ActivityController<SubjectPageActivity> page = open("{heading:'Heading',figure:'" + base + "/img.png',paragraph:'Paragraph',"
                + "video:'" + base + "/page?from=https://sendvid.com/a',action:'More',url:'http://127.0.0.1/more'}");
        ArticleSectionView view = section(page, 0);
        // The player is created only after the page fetch and source pick finish off the main
        // path, so the looper is idled for up to 5 s.
        assertTrue(AppHost.idleUntil(5000, () -> view.player != null));
        // The page offers 480p, 720p and 1080p, and 720p is the one chosen.
        assertEquals(V + "720.mp4", playing(view));

        assertEquals("Heading", ((TextView) view.findViewById(R.id.article_section_heading)).getText().toString());
        assertEquals("Paragraph", ((TextView) view.findViewById(R.id.article_section_paragraph)).getText().toString());
        ImageView image = view.findViewById(R.id.article_section_figure);
        // The image also loads asynchronously. Checking for a width of 3 ties the drawable to the
        // served PNG.
        assertTrue(AppHost.idleUntil(5000, () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 3));
        ViewGroup ad = view.findViewById(R.id.medium_space);
        // The medium ad slot's first child is a WebView that loaded the config's web.medium URL.
        assertEquals("http://127.0.0.1:1/medium", shadowOf((WebView) ad.getChildAt(0)).getLastLoadedUrl());

        // The action intent must be consumed here; otherwise the first assertAd in the tap loop
        // would find it instead of an ad.
        view.findViewById(R.id.article_section_action).performClick();
        Intent action = next();
        assertEquals(Intent.ACTION_VIEW, action.getAction());
        assertEquals("http://127.0.0.1/more", action.getDataString());

        // frequency exoplayer 1: every second control action opens a full-screen ad.
        for (int tap = 1; tap <= 5; tap++) {
            view.playerView.performClick();
            // For taps 1 to 5, tap % 2 == 0 holds only for taps 2 and 4, so exactly those two
            // start WebLargeAd.
            assertAd(tap % 2 == 0);
        }

        // The position of 42 000 ms is set before the window hides, so the replacement player can
        // be checked for resuming there.
        view.player.seekTo(0, 42_000);
        SimpleExoPlayer first = view.player;
        // Robolectric's stop does not hide the window, so the test dispatches what the window does.
        View window = page.get().getWindow().getDecorView();
        window.dispatchWindowVisibilityChanged(View.GONE);
        // Hiding the window releases the player and sets it to null.
        assertNull(view.player);
        view.playerView.setVisibility(View.GONE); // buffering of the new player must show it again
        window.dispatchWindowVisibilityChanged(View.VISIBLE);
        // Recovery is asynchronous, so the test waits up to 1 s for the new player's buffering to
        // make the view visible again.
        assertTrue(AppHost.idleUntil(1000, () -> view.playerView.getVisibility() == View.VISIBLE));
        // The player must be a new instance at the saved position, playing, and on the same 720p
        // source.
        assertNotEquals(first, view.player);
        assertEquals(42_000, view.player.getCurrentPosition());
        assertTrue(view.player.getPlayWhenReady());
        assertEquals(V + "720.mp4", playing(view));
    }

    /**
     * Block 0 has only empty fields. Block 1 is a direct URL, block 2 an rtsp URL, block 3 a
     * sendvid-tagged path the server answers with 404, and block 4 the page without a 720 entry.
     */
    @Test
    public void videoLinksThatResolveToNothingOrFailArePlayedAsGiven() throws Exception {
        // Removing "frequency" leaves the ad cadence to the app's default, which the tap loop at
        // the end checks.
        AdManager.config.remove("frequency");
        // Neither path is in the served map, so any fetch of them gets a 404.
        String direct = base + "/clip.mp4", missing = base + "/missing?from=https://sendvid.com/b";
        ActivityController<SubjectPageActivity> page = open(
                "{heading:'',paragraph:'p',video:'',action:''}",
                "{heading:'h',video:'" + direct + "'}",
                "{heading:'h',video:'rtsp://127.0.0.1/clip'}",
                "{heading:'h',video:'" + missing + "'}",
                "{heading:'h',video:'" + base + "/two?from=https://sendvid.com/c'}");
        ArticleSectionView empty = section(page, 0);
        assertEquals(View.GONE, empty.findViewById(R.id.article_section_heading).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.article_section_action).getVisibility());
        assertEquals(View.GONE, empty.playerView.getVisibility());
        // Blocks 3 and 4 need a page fetch before their player exists, so the wait is on them.
        // Blocks 1 and 2 are only checked afterwards.
        assertTrue(AppHost.idleUntil(5000, () -> section(page, 3).player != null && section(page, 4).player != null));
        // An empty video field gives no player at all, while its view is already GONE.
        assertNull(empty.player);
        assertEquals(direct, playing(section(page, 1)));
        assertEquals(View.VISIBLE, section(page, 1).playerView.getVisibility());
        assertEquals("rtsp://127.0.0.1/clip", playing(section(page, 2)));
        // The rtsp block still gets a player with its URI, but its player view stays hidden.
        assertEquals(View.GONE, section(page, 2).playerView.getVisibility());
        assertEquals(missing, playing(section(page, 3)));
        // Several qualities but no 720: the first one.
        assertEquals(V + "360.mp4", playing(section(page, 4)));

        // Without a "frequency" the third control action opens the ad.
        for (int tap = 1; tap <= 3; tap++) {
            section(page, 1).playerView.performClick();
            assertAd(tap == 3);
        }
    }

    @Test
    public void vidbmEmbedLinkKeepsItsFormAndALateResultWaitsForTheWindow() throws Exception {
        ActivityController<SubjectPageActivity> page = open("{heading:'h',video:'https://vidbm.com/embed-abc.html'}");
        // The embed URL is loaded unchanged in VidbmExtractor's static WebView, which is where the
        // result comes from.
        assertEquals("https://vidbm.com/embed-abc.html", shadowOf(VidbmExtractor.webView).getLastLoadedUrl());
        ArticleSectionView view = section(page, 0);
        View window = page.get().getWindow().getDecorView();
        window.dispatchWindowVisibilityChanged(View.GONE);   // the user left before the result came
        // The failure arrives while the window is hidden, so no player may be created yet. Once
        // the window is visible again, the player gets the original embed URL.
        VidbmExtractor.callback.onFailed();
        assertNull(view.player);
        window.dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals("https://vidbm.com/embed-abc.html", playing(view));
    }
}
