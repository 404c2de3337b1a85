/*
 * Drives the gallery and photo viewer screens under Robolectric, with the static AdManager state
 * reset before and after each test. One test serves an 11-pixel-wide PNG from a local HttpServer
 * and queues two URLs on it. It checks that every gallery card loads that picture, opens the
 * second in the viewer, toggles the wallpaper card by tapping the photo, and sets the wallpaper.
 * The other test checks that an empty queue gives no cards and that the star opens the market
 * page.
 */
package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static toca.life.mars.Screens.*;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.torsavio.content.*;

/** The gallery of queued images, the photo viewer and its wallpaper card. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Running before and after keeps one test's config, extras or queue out of the next, since
     * these are static fields on AdManager.
     */
    @Before @After
    public void clear() throws Exception { state("{}", "{}", "[]"); }

    @Test
    public void galleryOpensPhotoThatBecomesWallpaper() throws Exception {
        // The width 11 is the mark checked later on the cards, the viewer photo and the stored
        // wallpaper bitmap.
        byte[] png = Files.readAllBytes(Paths.get(png(11)));
        // Port 0 lets the system choose a free port, which is read back from getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same bytes, so a.png and b.png both load the 11-wide image.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            state("{}", "{}", "[\"" + url + "a.png\",\"" + url + "b.png\"]");
            List<View> cards = items(Robolectric.buildActivity(GalleryActivity.class).setup().get().findViewById(R.id.galleryRecyclerView));
            assertEquals(2, cards.size());
            for (View card : cards) assertTrue(shows(card.findViewById(R.id.gallery_image), 11));
            // Card 1 is b.png, so the viewer must receive exactly that URL as picturePath.
            cards.get(1).performClick();
            PhotoViewActivity viewer = open(started());
            assertEquals(url + "b.png", viewer.picturePath);
            assertTrue(shows(viewer.findViewById(R.id.photo), 11));
            View wallpaper = viewer.findViewById(R.id.wallpaper);
            // Each tap on the photo toggles the card: it is GONE after the first tap and VISIBLE
            // after the second.
            viewer.findViewById(R.id.photo).performClick();
            assertEquals(View.GONE, wallpaper.getVisibility());
            viewer.findViewById(R.id.photo).performClick();
            assertEquals(View.VISIBLE, wallpaper.getVisibility());
            wallpaper.performClick();
            // Waits up to 3000 for the latest toast to read "Wallpaper set!", and only then reads
            // the system wallpaper file.
            assertTrue(AppHost.idleUntil(3000, () -> "Wallpaper set!".equals(ShadowToast.getTextOfLatestToast())));
            WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
            assertEquals(11, BitmapFactory.decodeFileDescriptor(manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM).getFileDescriptor()).getWidth());
        } finally {
            // stop(0) shuts the server at once, even when an assertion above has failed.
            server.stop(0);
        }
    }

    @Test
    public void emptyQueueShowsNoCards() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(0, items(gallery.findViewById(R.id.galleryRecyclerView)).size());
        gallery.findViewById(R.id.starRate).performClick();
        assertEquals("market://details?id=toca.life.mars", started().getDataString());
    }
}
