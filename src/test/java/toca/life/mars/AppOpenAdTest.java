package toca.life.mars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.ads.AdManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.torsavio.ads.AdMobAds.AdMobAppOpen;
import org.torsavio.msdlfgjsdlf.jkasdj;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @After
    public void tearDown() {
        MobileAds.fill = false;
        AdMobAppOpen.isShowing = false;
    }

    /** The app-open ad object initSdks registered with the application, or null. */
    static AdMobAppOpen registered() {
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object c : callbacks) if (c instanceof AdMobAppOpen) return (AdMobAppOpen) c;
        return null;
    }

    @Test
    public void loadsOnStartAndShowsWhenTheAppReturns() throws Exception {
        AdManager.config = LockerTest.served();
        ActivityController<jkasdj> screen = Robolectric.buildActivity(jkasdj.class).setup();
        MobileAds.fill = true;
        AdManager.initSdks(screen.get());
        shadowOf(Looper.getMainLooper()).idle();
        AdMobAppOpen appOpen = registered();
        AppOpenAd loaded = appOpen.appOpenAd;
        assertNotNull(loaded);
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loaded, appOpen.appOpenAd);   // nothing shown in the background
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(loaded, appOpen.appOpenAd);   // shown, closed and loaded again
        assertNotNull(appOpen.appOpenAd);
        assertFalse(AdMobAppOpen.isShowing);
    }

    @Test
    public void noAppOpenUnitNoAppOpenAd() throws Exception {
        AdManager.config = LockerTest.served();
        AdManager.config.getJSONObject("admob").put("appopen", "");
        AdManager.initSdks(Robolectric.buildActivity(jkasdj.class).setup().get());
        assertNull(registered());
    }
}
