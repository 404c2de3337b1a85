package toca.life.mars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.AdManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.jsfksfk.hjsdkhfs;
import org.torsavio.msdlfgjsdlf.hsjahd;

/** Full-screen ads between funnel step 1 and step 2, picked by the served config's "networks"/"fallback". */
@RunWith(RobolectricTestRunner.class)
public class LargeAdTest {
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

    /** Sets the served config's list of one slot kind under "networks" or "fallback". */
    static void pick(String list, String kind, int... networks) throws Exception {
        AdManager.config.getJSONObject(list).put(kind, new JSONArray(networks));
    }

    /** Runs what the main looper holds and names the screen the app started, or null. */
    static String next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Before
    public void setUp() throws Exception {
        AdManager.config = LockerTest.served();
        AdManager.config.getJSONObject("admob").put("appopen", "");
        AdManager.largeCounter = 0;
        AdManager.sessionCount = 0;
        dsakdfl host = Robolectric.buildActivity(dsakdfl.class).setup().get();
        AdManager.initSdks(host);
        shadowOf(Looper.getMainLooper()).idle();
        next = host.findViewById(R.id.funnel_next);
    }

    @After
    public void tearDown() {
        for (int n = 1; n <= 10; n++) fill(n, false);
        AdManager.largeCounter = 0;
        AdManager.sessionCount = 0;
        AdManager.queue = queue;
    }

    @Test
    public void afterTheDelayTheWholeChainFailsOnToTheNextScreen() throws Exception {
        pick("networks", "large", 5);
        pick("fallback", "large", 5, 1, 2, 3, 4, 6, 7, 8, 9, 10);
        AdManager.config.getJSONObject("delay").put("large", 1);
        next.performClick();   // counter 0: no ad yet
        assertEquals(hjsdkhfs.class.getName(), next());
        assertEquals(0, AdManager.sessionCount);
        next.performClick();
        assertEquals(hjsdkhfs.class.getName(), next());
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
            boolean rewarded = n != 3 && n != 10;
            for (int count : new int[]{0, 2}) {   // frequency "rewarded" is 2
                AdManager.sessionCount = count;
                next.performClick();
                assertEquals("network " + n, hjsdkhfs.class.getName(), next());
                assertEquals("network " + n, rewarded ? 1 - count / 2 : count, AdManager.sessionCount);
            }
            fill(n, false);
        }
    }

    @Test
    public void failedNetworkIsSkippedAndUnknownNumberEndsTheChain() throws Exception {
        pick("networks", "large", 42);
        next.performClick();
        assertEquals(hjsdkhfs.class.getName(), next());
        pick("networks", "large", 5);
        pick("fallback", "large", 5, 42);
        next.performClick();
        assertEquals(hjsdkhfs.class.getName(), next());
        assertEquals(1, AdManager.sessionCount);   // AdMob tried once
        // the gallery button with an empty queue opens no screen: only the ad may show
        AdManager.queue = new JSONArray();
        Robolectric.buildActivity(hsjahd.class).setup().get().findViewById(R.id.gallery).performClick();
        assertNull(next());
        assertEquals(2, AdManager.sessionCount);
    }
}
