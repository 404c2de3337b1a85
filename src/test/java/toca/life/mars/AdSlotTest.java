/*
 * Robolectric tests that build the start and finish activities and check what ends up in
 * small_space, medium_space and promoted_space under different config choices. setUp calls start
 * before each test. tearDown calls fill(n, false) for networks 1 to 10, zeroes AdManager's static
 * small and medium counters and clears AdNetworkLoaders' static banner and native fields, so no
 * test sees another's state.
 */
package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toca.life.mars.FullScreenAdTest.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.smaato.sdk.SdkBase.AdNetworkLoaders;
import com.startapp.sdk.ads.banner.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.torsavio.ads.WebViewActivity;
import org.torsavio.content.FinishActivity;
import org.torsavio.msdlfgjsdlf.jkasdj;

/** The start screen's small slot, the finish screen's medium slot and promo view. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        for (int n = 1; n <= 10; n++) fill(n, false);
        AdManager.smallCounter = AdManager.mediumCounter = 0;
        AdNetworkLoaders.banner = null;
        AdNetworkLoaders.nativeAd = null;
        AdNetworkLoaders.nativeView = null;
    }

    /**
     * Each helper builds a fresh activity with Robolectric's setup, which runs it to the resumed
     * state, and calls next before returning.
     */
    static LinearLayout small() {
        LinearLayout slot = Robolectric.buildActivity(jkasdj.class).setup().get().findViewById(R.id.small_space);
        next();
        return slot;
    }

    static FinishActivity finish() {
        FinishActivity a = Robolectric.buildActivity(FinishActivity.class).setup().get();
        next();
        return a;
    }

    static LinearLayout medium() {
        return finish().findViewById(R.id.medium_space);
    }

    @Test
    public void eachNetworkPutsItsFilledAdIntoTheSlots() throws Exception {
        // Each round ends with fill(n, false), as tearDown does, so a round never sees the
        // previous round's network filled.
        for (int n = 1; n <= 10; n++) {
            pick("networks", "small", n);
            pick("networks", "medium", n);
            fill(n, true);
            assertTrue("small " + n, small().getChildCount() > 0);
            assertTrue("medium " + n, medium().getChildCount() > 0);
            fill(n, false);
        }
    }

    @Test
    public void chainsSkipTheFailedNetworkAndEmptyIdsAndRunOut() throws Exception {
        pick("networks", "small", 5);
        pick("networks", "medium", 5);
        assertEquals(0, small().getChildCount());   // the served chains, nothing filled
        assertEquals(0, medium().getChildCount());
        pick("fallback", "small", 5, 2, 3);
        pick("fallback", "medium", 5, 2, 3);
        AdManager.config.getJSONObject("yandex").put("banner", "").put("native", "");
        fill(3, true);   // AdMob fails, Yandex has no unit id, StartApp fills
        LinearLayout slot = small();
        // Exactly one child means the chain stopped at the first network that filled. The type
        // checks show StartApp puts a Banner in the small slot and an Mrec in the medium one.
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Banner);
        slot = medium();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Mrec);
        AdManager.config.remove("fallback");   // no fallback lists: the slots stay empty
        assertEquals(0, small().getChildCount());
        assertEquals(0, medium().getChildCount());
    }

    @Test
    public void promoShowsTheConfiguredPageOrHides() throws Exception {
        assertEquals(View.GONE, finish().findViewById(R.id.promoted_space).getVisibility());   // served ""
        AdManager.config.getJSONObject("settings").put("promoted", "http://127.0.0.1:1/promo");
        WebView promo = finish().findViewById(R.id.promoted_space);
        assertEquals(View.VISIBLE, promo.getVisibility());
        assertEquals("http://127.0.0.1:1/promo", shadowOf(promo).getLastLoadedUrl());
        // A link followed inside the promo is expected to open WebViewActivity, which next reports
        // by class name. With checkActivities(true), a scheme that no activity handles leaves next
        // returning null.
        shadowOf(promo).getWebViewClient().shouldOverrideUrlLoading(promo, "http://127.0.0.1:1/app");
        assertEquals(WebViewActivity.class.getName(), next());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // no app for the scheme
        shadowOf(promo).getWebViewClient().shouldOverrideUrlLoading(promo, "unknown-scheme://app");
        assertNull(next());
    }
}
