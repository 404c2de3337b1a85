package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static toca.life.mars.LockerTest.STEP2;

import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.torsavio.ads.AdMobAds.AdMobAppOpen;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.msdlfgjsdlf.*;

/** Full-screen ads between funnel step 1 and step 2 (picked by "networks"/"fallback"), and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {
    JSONArray queue = AdManager.queue;
    View next;

    /** The stand-in fill switch of an ad network, by its number in the config. */
    static void fill(int network, boolean on) {
        switch (network) {
            case 1: com.facebook.ads.AudienceNetworkAds.fill = on; break;
            case 2: com.yandex.mobile.ads.common.MobileAds.fill = on; break;
            case 3: com.startapp.sdk.adsbase.StartAppSDK.fill = on; break;
            case 4: com.unity3d.ads.UnityAds.fill = on; break;
            case 5: com.google.android.gms.ads.MobileAds.fill = on; break;
            case 6: com.tapdaq.sdk.Tapdaq.fill = on; break;
            case 7: com.appodeal.ads.Appodeal.fill = on; break;
            case 8: com.mopub.common.MoPub.fill = on; break;
            case 9: c.l.e.u0.fill = on; break;
            case 10: com.vungle.warren.Vungle.fill = on; break;
        }
    }

    /** Sets one slot kind's list under "networks" or "fallback". */
    static void pick(String list, String kind, int... networks) throws Exception {
        AdManager.config.getJSONObject(list).put(kind, new JSONArray(networks));
    }

    /** The screen the app started, or null. */
    static String next() {
        Intent i = started();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The served config without the app-open ad, with the SDKs started as the launcher does. */
    static dsakdfl start() throws Exception {
        AdManager.config = AppHost.served().getJSONObject("config");
        AdManager.config.getJSONObject("admob").put("appopen", "");
        AdManager.largeCounter = AdManager.smallCounter = AdManager.mediumCounter = AdManager.sessionCount = 0;
        dsakdfl host = Robolectric.buildActivity(dsakdfl.class).setup().get();
        AdManager.initSdks(host);   // Appodeal and Vungle need it
        next();
        return host;
    }

    @Before
    public void setUp() throws Exception {
        next = start().findViewById(R.id.funnel_next);
    }

    @After
    public void tearDown() {
        for (int n = 1; n <= 10; n++) fill(n, false);
        AdManager.largeCounter = AdManager.sessionCount = 0;
        AdManager.queue = queue;
        AdMobAppOpen.isShowing = false;
        com.startapp.sdk.adsbase.StartAppSDK.displayFails = false;
    }

    @Test
    public void afterTheDelayTheWholeChainFailsOnToTheNextScreen() throws Exception {
        pick("networks", "large", 5);
        pick("fallback", "large", 5, 1, 2, 3, 4, 6, 7, 8, 9, 10);
        AdManager.config.getJSONObject("delay").put("large", 1);
        next.performClick();   // counter 0: no ad yet
        assertEquals(STEP2, next());
        assertEquals(0, AdManager.sessionCount);
        next.performClick();
        assertEquals(STEP2, next());
        assertTrue(AdManager.sessionCount > 0);
        assertEquals(0, AdManager.largeCounter);
        assertNull(next());
    }

    @Test
    public void eachNetworkShowsInterstitialThenRewardedThenTheNextScreen() throws Exception {
        for (int n = 1; n <= 10; n++) {
            pick("networks", "large", n);
            pick("fallback", "large", n, 99);   // a failure would end on the web ad
            fill(n, true);
            for (int count : new int[]{0, 2}) {   // frequency "rewarded" is 2
                AdManager.sessionCount = count;
                next.performClick();
                assertEquals("network " + n, STEP2, next());
                // an interstitial counts on, a closed rewarded ad resets; StartApp and Vungle have none
                assertEquals("network " + n, n == 3 || n == 10 ? count : 1 - count / 2, AdManager.sessionCount);
            }
            fill(n, false);
        }
    }

    @Test
    public void failedNetworkIsSkippedAndUnknownNumberEndsTheChain() throws Exception {
        pick("networks", "large", 42);
        next.performClick();
        assertEquals(STEP2, next());
        pick("networks", "large", 5);
        pick("fallback", "large", 5, 42);
        next.performClick();
        assertEquals(STEP2, next());
        assertEquals(1, AdManager.sessionCount);   // AdMob tried once
        // the gallery button with an empty queue opens no screen: only the ad may show
        AdManager.queue = new JSONArray();
        Robolectric.buildActivity(hsjahd.class).setup().get().findViewById(R.id.gallery).performClick();
        assertNull(next());
        assertEquals(2, AdManager.sessionCount);
        pick("networks", "large", 3);   // StartApp fills but can't display: the chain goes on
        pick("fallback", "large", 3);
        fill(3, true);
        com.startapp.sdk.adsbase.StartAppSDK.displayFails = true;
        next.performClick();
        assertEquals(STEP2, next());
        pick("networks", "large", 5);
        AdManager.config.remove("fallback");   // no fallback lists: on to the next screen
        next.performClick();
        assertEquals(STEP2, next());
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsWhenTheAppReturns() throws Exception {
        List<ActivityLifecycleCallbacks> all = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        assertFalse(all.stream().anyMatch(c -> c instanceof AdMobAppOpen));   // no "appopen" unit
        AdManager.config.getJSONObject("admob").put("appopen", "admob-appopen");
        fill(5, true);
        ActivityController<jkasdj> screen = Robolectric.buildActivity(jkasdj.class).setup();
        AdManager.initSdks(screen.get());
        next();
        AdMobAppOpen appOpen = (AdMobAppOpen) all.stream().filter(c -> c instanceof AdMobAppOpen).findFirst().get();
        AppOpenAd loaded = appOpen.appOpenAd;
        assertNotNull(loaded);
        screen.pause().stop();
        next();
        assertSame(loaded, appOpen.appOpenAd);   // nothing shown in the background
        screen.restart().resume();
        next();
        assertNotSame(loaded, appOpen.appOpenAd);   // shown, closed and loaded again
        assertNotNull(appOpen.appOpenAd);
        assertFalse(AdMobAppOpen.isShowing);
    }
}
