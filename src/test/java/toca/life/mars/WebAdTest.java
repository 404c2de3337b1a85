/*
 * Drives the web ad flow under Robolectric. setUp opens the dsakdfl screen through start(), keeps
 * the "web" object of AdManager.config for the expected URLs, and calls pick for each ad kind. One
 * test follows a funnel click into WebLargeAd and checks its countdown and close. The other loads
 * the small and medium slot ads in jkasdj and FinishActivity and follows their links into
 * WebViewActivity, an outside ACTION_VIEW intent or nothing. started() and next() come from the
 * static imports, and the asserts expect null from them where nothing new was launched.
 */
package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toca.life.mars.FullScreenAdTest.*;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.*;
import android.widget.*;

import app.ads.AdManager;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.torsavio.ads.*;
import org.torsavio.content.FinishActivity;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.msdlfgjsdlf.jkasdj;

/** Network 99: the app's own web ads, and the in-app browser their links open. */
@RunWith(RobolectricTestRunner.class)
public class WebAdTest {
    JSONObject web;
    dsakdfl funnel;

    @Before
    public void setUp() throws Exception {
        funnel = start();
        // The test later changes "inapp" on this same object, so the object must be the live
        // config and not a copy.
        web = AdManager.config.getJSONObject("web");
        for (String kind : new String[]{"large", "small", "medium"}) pick("networks", kind, 99);
    }

    /**
     * Fails unless the slot holds exactly one child, so a slot with no ad or with two ads is
     * caught rather than half-checked.
     */
    static WebView only(LinearLayout slot) {
        assertEquals(1, slot.getChildCount());
        return (WebView) slot.getChildAt(0);
    }

    @Test
    public void largeWebAdCountsDownThenClosesToTheNextScreen() {
        funnel.findViewById(R.id.funnel_next).performClick();
        Intent ad = started();
        assertEquals(WebLargeAd.class.getName(), ad.getComponent().getClassName());
        WebLargeAd a = Robolectric.buildActivity(WebLargeAd.class, ad).setup().get();
        assertEquals(web.optString("large"), shadowOf(only(a.findViewById(R.id.big_space))).getLastLoadedUrl());
        TextView timer = a.findViewById(R.id.timer);
        next();
        assertTrue(timer.getText().toString().matches("[1-5]"));   // seconds left of web "timer" 5
        timer.performClick();   // not closable yet
        // A tap before the countdown ends must not move on.
        assertNull(next());
        // Advancing the main looper's clock by the full 5 seconds runs every posted countdown
        // step, so the timer ends on the close mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("✖", timer.getText().toString());
        timer.performClick();
        assertEquals(LockerTest.STEP2, next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void slotWebAdLinksOpenTheInAppBrowserOrOutside() throws Exception {
        WebView small = only(Robolectric.buildActivity(jkasdj.class).setup().get().findViewById(R.id.small_space));
        assertEquals(web.optString("small"), shadowOf(small).getLastLoadedUrl());
        WebView medium = only(Robolectric.buildActivity(FinishActivity.class).setup().get().findViewById(R.id.medium_space));
        assertEquals(web.optString("medium"), shadowOf(medium).getLastLoadedUrl());
        // The medium slot must be laid out taller than the small one.
        assertTrue(medium.getLayoutParams().height > small.getLayoutParams().height);
        WebViewClient client = shadowOf(small).getWebViewClient();
        // Returning true means the WebView does not load the link itself; instead an intent for
        // WebViewActivity is expected.
        assertTrue(client.shouldOverrideUrlLoading(small, "https://127.0.0.1:1/offer"));   // inapp true
        Intent opened = started();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        assertEquals("https://127.0.0.1:1/offer", shadowOf(a.webView).getLastLoadedUrl());
        WebViewClient browser = shadowOf(a.webView).getWebViewClient();
        // Inside the in-app browser an http link returns false, so the WebView loads it in place.
        assertFalse(browser.shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:1/next"));
        // With checkActivities(true), Robolectric's shadow application throws when no activity
        // resolves a started intent, as for an unknown scheme.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // no app for the scheme
        assertTrue(browser.shouldOverrideUrlLoading(a.webView, "unknown-scheme://offer"));
        assertTrue(client.shouldOverrideUrlLoading(small, "unknown-scheme://offer"));
        // Both clients absorb the failed start and return true, and nothing is recorded as
        // started.
        assertNull(started());
        // An error reported for LockerTest.request(false) must leave the browser open.
        browser.onReceivedError(a.webView, LockerTest.request(false), LockerTest.ERROR);
        assertFalse(a.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "http://127.0.0.1:1/next");
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        // The slot client was built before this change, yet it must now open the link outside, so
        // "inapp" is read at each link.
        web.put("inapp", false);
        client.shouldOverrideUrlLoading(small, "https://127.0.0.1:1/offer");
        opened = started();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://127.0.0.1:1/offer", opened.getDataString());
    }
}
