/*
 * Tests the locker screen that the funnel's next button on dsakdfl starts before step 2
 * (hjsdkhfs). The served config is used with its networks removed. setUp sets app_open to 10 and
 * points the locker at a local link. Each test then sets AdManager.lockerCounter, the delay, the
 * frequency or reset by hand and calls the web view client's hooks directly. Finishing the page
 * shows the verify view, a plain http link is left to the web view, and either the done URL or a
 * main-frame error starts step 2 and finishes the locker. tearDown puts back the static counter,
 * the doubling flag and the queue.
 */
package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toca.life.mars.FullScreenAdTest.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.*;

import app.ads.AdManager;

import java.nio.file.*;
import java.util.Map;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.torsavio.ads.LockerActivity;
import org.torsavio.jsfksfk.*;
import org.torsavio.msdlfgjsdlf.hsjahd;

/** The locker page between funnel step 1 and step 2. */
@RunWith(RobolectricTestRunner.class)
public class LockerTest {
    /**
     * The link is only compared, through the last loaded URL and the override hook, so nothing
     * needs to listen on port 1.
     */
    static final String LINK = "http://127.0.0.1:1/offers", STEP2 = hjsdkhfs.class.getName();
    JSONObject locker;
    SharedPreferences prefs;
    /**
     * The queue is kept from construction so that tearDown can restore it after a test replaces
     * AdManager.queue.
     */
    JSONArray queue = AdManager.queue;
    View next;

    @Before
    public void setUp() throws Exception {
        AdManager.config = served().getJSONObject("config");
        AdManager.config.remove("networks");   // no full-screen ads
        // With app_open 10, a multiple of 5, the locker shows once the counter reaches the delay
        // of 2.
        locker = AdManager.config.getJSONObject("locker").put("link", LINK);   // frequency 5, delay 2
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        prefs.edit().putInt("app_open", 10).apply();
        next = Robolectric.buildActivity(dsakdfl.class).setup().get().findViewById(R.id.funnel_next);
    }

    @After
    public void tearDown() {
        AdManager.lockerCounter = 0;
        AdManager.lockerDelayDoubled = false;
        AdManager.queue = queue;
    }

    /** Opens the locker the app started; returns it after checking it loads the link. */
    static LockerActivity open() {
        Intent i = started();
        assertEquals(LockerActivity.class.getName(), i.getComponent().getClassName());
        LockerActivity a = Robolectric.buildActivity(LockerActivity.class, i).setup().get();
        // The shadow records the last URL given to the web view, which proves the locker loaded
        // the configured link.
        assertEquals(LINK, shadowOf(a.webView).getLastLoadedUrl());
        return a;
    }

    /** A failed request for the page itself (main) or for one of its images or scripts. */
    static WebResourceRequest request(boolean main) {
        // Only isForMainFrame varies, so the client's error handler can tell a failure of the page
        // itself from a failure of one of its parts.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(LINK); } public boolean isForMainFrame() { return main; }
            public boolean isRedirect() { return false; } public boolean hasGesture() { return false; }
            public String getMethod() { return null; } public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; } public CharSequence getDescription() { return "no host"; }
    };

    /**
     * Returns true when the locker's client keeps the URL away from the web view.
     */
    static boolean visit(LockerActivity a, String url) {
        return shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, url);
    }

    @Test
    public void lockerAfterDelayThenKeyPageOpensNextScreen() {
        // Without a frequency, app_open no longer limits the locker, so only the counter against
        // the delay decides.
        locker.remove("frequency");   // every app open
        for (int k = 0; k < 2; k++) {   // counter 0 and 1 are below the delay
            next.performClick();
            assertEquals(STEP2, next());
        }
        // On the third click the counter is 2, equal to the delay, so the locker starts instead of
        // step 2.
        next.performClick();
        LockerActivity a = open();
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, LINK);
        assertEquals(View.VISIBLE, a.findViewById(R.id.verify).getVisibility());
        a.findViewById(R.id.verify_button).performClick();
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        // A plain http link returns false, so the web view loads it itself.
        assertFalse(visit(a, "http://127.0.0.1:1/more"));
        // checkActivities(true) makes starting an activity fail when nothing resolves. The unknown
        // scheme is therefore overridden but starts no screen, and next() stays null.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // no app for the scheme
        assertTrue(visit(a, "unknown-scheme://offer"));
        assertNull(next());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The done URL starts step 2, saves locker_done and finishes the locker.
        visit(a, "http://127.0.0.1:1/done");
        assertEquals(STEP2, next());
        assertTrue(prefs.getBoolean("locker_done", false));
        assertTrue(a.isFinishing());
        next.performClick();   // done: no locker any more
        assertEquals(STEP2, next());
    }

    @Test
    public void resetDoublesDelayOnceAndOtherSessionsSkipTheLocker() throws Exception {
        prefs.edit().putInt("app_open", 11).apply();   // not a multiple of the frequency
        // Counter 5 is past the delay, yet app_open 11 alone is enough to skip the locker.
        AdManager.lockerCounter = 5;
        next.performClick();
        assertEquals(STEP2, next());
        prefs.edit().putInt("app_open", 10).apply();
        // With reset set, a done visit zeroes the counter and doubles the delay from 2 to 4
        // instead of saving locker_done.
        locker.put("reset", true);
        for (int k = 0; k < 2; k++) {
            next.performClick();
            visit(open(), "http://127.0.0.1:1/done");
            assertEquals(STEP2, next());
            assertEquals(0, AdManager.lockerCounter);
            assertEquals(4, locker.getInt("delay"));
            // Counter 4 meets the doubled delay; after the second pass the delay is still 4, so
            // the doubling happens only once.
            AdManager.lockerCounter = 4;
        }
        assertFalse(prefs.getBoolean("locker_done", false));
    }

    @Test
    public void pageErrorGoesOnAndNoNextScreenIsHarmless() {
        AdManager.lockerCounter = 2;
        next.performClick();
        LockerActivity a = open();
        shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, request(false), ERROR);   // the page stays
        // An error in a part of the page neither starts step 2 nor finishes the locker.
        assertNull(next());
        assertFalse(a.isFinishing());
        // A main-frame error moves on to step 2 and finishes the locker, just as the done URL
        // does.
        shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, request(true), ERROR);
        assertEquals(STEP2, next());
        assertTrue(a.isFinishing());
        // the gallery button with an empty queue: the locker shows with no screen after it
        AdManager.queue = new JSONArray();
        // hsjahd's gallery button also goes through the locker. With the queue empty, the done URL
        // saves locker_done and finishes the locker, but no screen follows.
        Robolectric.buildActivity(hsjahd.class).setup().get().findViewById(R.id.gallery).performClick();
        a = open();
        visit(a, "http://127.0.0.1:1/done");
        assertTrue(prefs.getBoolean("locker_done", false));
        assertTrue(a.isFinishing());
        assertNull(next());
    }
}
