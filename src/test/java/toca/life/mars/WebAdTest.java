package toca.life.mars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toca.life.mars.LargeAdTest.next;
import static toca.life.mars.LargeAdTest.pick;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.torsavio.ads.WebLargeAd;
import org.torsavio.ads.WebViewActivity;
import org.torsavio.content.FinishActivity;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.jsfksfk.hjsdkhfs;
import org.torsavio.msdlfgjsdlf.jkasdj;

/** Network 99: the app's own web ads, and the in-app browser their links open. */
@RunWith(RobolectricTestRunner.class)
public class WebAdTest {
    JSONObject web;

    @Before
    public void setUp() throws Exception {
        AdManager.config = LockerTest.served();
        web = AdManager.config.getJSONObject("web");
        AdManager.largeCounter = AdManager.smallCounter = AdManager.mediumCounter = 0;
        pick("networks", "large", 99);
        pick("networks", "small", 99);
        pick("networks", "medium", 99);
    }

    @After
    public void tearDown() {
        AdManager.largeCounter = AdManager.smallCounter = AdManager.mediumCounter = 0;
    }

    static WebView only(LinearLayout slot) {
        assertEquals(1, slot.getChildCount());
        return (WebView) slot.getChildAt(0);
    }

    @Test
    public void largeWebAdCountsDownThenClosesToTheNextScreen() {
        Robolectric.buildActivity(dsakdfl.class).setup().get().findViewById(R.id.funnel_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebLargeAd.class.getName(), ad.getComponent().getClassName());
        WebLargeAd a = Robolectric.buildActivity(WebLargeAd.class, ad).setup().get();
        assertEquals(web.optString("large"), shadowOf(only(a.findViewById(R.id.big_space))).getLastLoadedUrl());
        TextView timer = a.findViewById(R.id.timer);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(timer.getText().toString().matches("[1-5]"));   // seconds left
        timer.performClick();   // not closable yet
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("✖", timer.getText().toString());
        timer.performClick();
        assertEquals(hjsdkhfs.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void slotWebAdsOpenLinksInAppOrOutside() throws Exception {
        jkasdj start = Robolectric.buildActivity(jkasdj.class).setup().get();
        WebView small = only(start.findViewById(R.id.small_space));
        assertEquals(web.optString("small"), shadowOf(small).getLastLoadedUrl());
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        WebView medium = only(finish.findViewById(R.id.medium_space));
        assertEquals(web.optString("medium"), shadowOf(medium).getLastLoadedUrl());
        assertTrue(medium.getLayoutParams().height > small.getLayoutParams().height);
        WebViewClient client = shadowOf(small).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(small, "https://127.0.0.1:1/offer"));
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://127.0.0.1:1/offer", opened.getStringExtra("url"));
        client.shouldOverrideUrlLoading(small, "mailto:a@b.c");
        assertEquals(Intent.ACTION_VIEW, shadowOf(start).getNextStartedActivity().getAction());
        web.put("inapp", false);
        client.shouldOverrideUrlLoading(small, "https://127.0.0.1:1/offer");
        opened = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://127.0.0.1:1/offer", opened.getDataString());
    }

    @Test
    public void webViewActivityLoadsItsUrlAndGoesBack() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "http://127.0.0.1:1/page");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        assertEquals("http://127.0.0.1:1/page", shadowOf(a.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:1/next"));
        client.onPageFinished(a.webView, "http://127.0.0.1:1/page");
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        View back = a.findViewById(R.id.back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(a.isFinishing());
    }
}
