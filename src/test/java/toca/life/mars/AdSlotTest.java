package toca.life.mars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toca.life.mars.LargeAdTest.fill;
import static toca.life.mars.LargeAdTest.pick;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.smaato.sdk.SdkBase;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.torsavio.ads.WebViewActivity;
import org.torsavio.content.FinishActivity;
import org.torsavio.msdlfgjsdlf.jkasdj;

/** The start screen's small slot, the finish screen's medium slot and promo view. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    @Before
    public void setUp() throws Exception {
        AdManager.config = LockerTest.served();
        AdManager.config.getJSONObject("admob").put("appopen", "");
        AdManager.smallCounter = AdManager.mediumCounter = 0;
        AdManager.initSdks(Robolectric.buildActivity(jkasdj.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        for (int n = 1; n <= 10; n++) fill(n, false);
        AdManager.smallCounter = AdManager.mediumCounter = 0;
        SdkBase.AdNetworkLoaders.banner = null;
        SdkBase.AdNetworkLoaders.nativeAd = null;
        SdkBase.AdNetworkLoaders.nativeView = null;
    }

    static LinearLayout small() {
        LinearLayout slot = Robolectric.buildActivity(jkasdj.class).setup().get().findViewById(R.id.small_space);
        shadowOf(Looper.getMainLooper()).idle();
        return slot;
    }

    static FinishActivity finish() {
        FinishActivity a = Robolectric.buildActivity(FinishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void eachNetworkPutsItsFilledAdIntoTheSlots() throws Exception {
        for (int n = 1; n <= 10; n++) {
            pick("networks", "small", n);
            pick("networks", "medium", n);
            fill(n, true);
            assertTrue("small " + n, small().getChildCount() > 0);
            assertTrue("medium " + n, ((LinearLayout) finish().findViewById(R.id.medium_space)).getChildCount() > 0);
            fill(n, false);
        }
    }

    @Test
    public void chainsSkipTheFailedNetworkAndEmptyIdsAndRunOut() throws Exception {
        pick("networks", "small", 5);
        pick("networks", "medium", 5);
        pick("fallback", "small", 5, 1, 2, 3, 4, 6, 7, 8, 9, 10);
        pick("fallback", "medium", 5, 1, 2, 3, 4, 6, 7, 8, 9, 10);
        assertEquals(0, small().getChildCount());   // nothing filled: the slot stays empty
        assertEquals(0, ((LinearLayout) finish().findViewById(R.id.medium_space)).getChildCount());
        pick("fallback", "small", 5, 2, 3);
        pick("fallback", "medium", 5, 2, 3);
        AdManager.config.getJSONObject("yandex").put("banner", "").put("native", "");
        fill(3, true);   // AdMob fails, Yandex has no unit id, StartApp fills
        LinearLayout slot = small();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Banner);
        slot = finish().findViewById(R.id.medium_space);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof Mrec);
    }

    @Test
    public void promoShowsTheConfiguredPageOrHides() throws Exception {
        WebView promo = finish().findViewById(R.id.promoted_space);
        assertEquals(View.GONE, promo.getVisibility());   // served "promoted" is empty
        AdManager.config.getJSONObject("settings").put("promoted", "http://127.0.0.1:1/promo");
        FinishActivity a = finish();
        promo = a.findViewById(R.id.promoted_space);
        assertEquals(View.VISIBLE, promo.getVisibility());
        assertEquals("http://127.0.0.1:1/promo", shadowOf(promo).getLastLoadedUrl());
        shadowOf(promo).getWebViewClient().shouldOverrideUrlLoading(promo, "http://127.0.0.1:1/app");
        assertEquals(WebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
