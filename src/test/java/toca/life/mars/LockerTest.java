package toca.life.mars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.*;

import app.ads.AdManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.torsavio.ads.LockerActivity;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.jsfksfk.hjsdkhfs;
import org.torsavio.msdlfgjsdlf.hsjahd;

@RunWith(RobolectricTestRunner.class)
public class LockerTest {
    static final String LINK = "http://127.0.0.1:1/offers";
    JSONObject locker;
    SharedPreferences prefs;
    JSONArray queue = AdManager.queue;

    /** The served config with the locker due (link set, app_open 10 of frequency 5) and no full-screen ads. */
    static JSONObject served() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/config.json")), "UTF-8")).getJSONObject("config");
    }

    @Before
    public void setUp() throws Exception {
        AdManager.config = served();
        AdManager.config.remove("networks");
        locker = AdManager.config.getJSONObject("locker").put("link", LINK);
        AdManager.lockerCounter = 0;
        AdManager.started = false;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        prefs.edit().putInt("app_open", 10).apply();
    }

    @After
    public void tearDown() {
        AdManager.lockerCounter = 0;
        AdManager.started = false;
        AdManager.queue = queue;
    }

    static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    /** Opens the locker the started intent names and returns it with the web client it set. */
    static LockerActivity open(Intent i) {
        assertEquals(LockerActivity.class.getName(), screen(i));
        LockerActivity a = Robolectric.buildActivity(LockerActivity.class, i).setup().get();
        assertEquals(LINK, shadowOf(a.webView).getLastLoadedUrl());
        return a;
    }

    static WebViewClient client(LockerActivity a) {
        return shadowOf(a.webView).getWebViewClient();
    }

    @Test
    public void lockerAfterDelayThenKeyPageOpensNextScreen() {
        View next = Robolectric.buildActivity(dsakdfl.class).setup().get().findViewById(R.id.funnel_next);
        for (int k = 0; k < 2; k++) {   // counter 0 and 1 are below the delay 2
            next.performClick();
            assertEquals(hjsdkhfs.class.getName(), screen(AppHost.nextStarted()));
        }
        next.performClick();
        Intent started = AppHost.nextStarted();
        assertEquals(hjsdkhfs.class.getName(), screen(started.getParcelableExtra("intent")));
        LockerActivity a = open(started);
        client(a).onPageFinished(a.webView, LINK);
        assertEquals(View.VISIBLE, a.findViewById(R.id.verify).getVisibility());
        a.findViewById(R.id.verify_button).performClick();
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        assertFalse(client(a).shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:1/more"));
        client(a).shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:1/done");
        assertEquals(hjsdkhfs.class.getName(), screen(AppHost.nextStarted()));
        assertTrue(prefs.getBoolean("locker_done", false));
        assertTrue(a.isFinishing());
        next.performClick();   // done: no locker any more
        assertEquals(hjsdkhfs.class.getName(), screen(AppHost.nextStarted()));
    }

    @Test
    public void resetDoublesDelayOnceAndOtherSessionsSkipTheLocker() throws Exception {
        View next = Robolectric.buildActivity(dsakdfl.class).setup().get().findViewById(R.id.funnel_next);
        prefs.edit().putInt("app_open", 11).apply();   // not a multiple of the frequency
        AdManager.lockerCounter = 5;
        next.performClick();
        assertEquals(hjsdkhfs.class.getName(), screen(AppHost.nextStarted()));
        prefs.edit().putInt("app_open", 10).apply();
        locker.put("reset", true);
        for (int k = 0; k < 2; k++) {
            next.performClick();
            LockerActivity a = open(AppHost.nextStarted());
            client(a).shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:1/done");
            assertEquals(hjsdkhfs.class.getName(), screen(AppHost.nextStarted()));
            assertEquals(0, AdManager.lockerCounter);
            assertEquals(4, locker.getInt("delay"));
            AdManager.lockerCounter = 4;
        }
        assertFalse(prefs.getBoolean("locker_done", false));
    }

    @Test
    public void pageErrorGoesOnAndNoNextScreenIsHarmless() {
        AdManager.lockerCounter = 2;
        Robolectric.buildActivity(dsakdfl.class).setup().get().findViewById(R.id.funnel_next).performClick();
        LockerActivity a = open(AppHost.nextStarted());
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(LINK); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "refused"; }
        };
        client(a).onReceivedError(a.webView, request, error);
        assertEquals(hjsdkhfs.class.getName(), screen(AppHost.nextStarted()));
        assertTrue(a.isFinishing());

        // the gallery button with an empty queue: the locker shows with no screen after it
        AdManager.queue = new JSONArray();
        Robolectric.buildActivity(hsjahd.class).setup().get().findViewById(R.id.gallery).performClick();
        a = open(AppHost.nextStarted());
        client(a).shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:1/done");
        assertTrue(prefs.getBoolean("locker_done", false));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
