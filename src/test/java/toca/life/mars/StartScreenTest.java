/*
 * Tests the start screen jkasdj with the served config. Start opens the funnel dsakdfl when
 * settings.funnel is true and ashfjasf otherwise, rate opens the store page for the package, and
 * exit finishes the activity. servedConfig zeroes the static large and locker counters before each
 * test.
 */
package toca.life.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.ads.AdManager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.msdlfgjsdlf.ashfjasf;
import org.torsavio.msdlfgjsdlf.jkasdj;

/** The start screen's start, rate and exit buttons, with the served config (ad networks set). */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Before
    public void servedConfig() throws Exception {
        AdManager.config = AppHost.served().getJSONObject("config");
        // Both counters are static, so each test starts them at 0.
        AdManager.largeCounter = 0;
        AdManager.lockerCounter = 0;
    }

    private static String startOpens(boolean funnel) throws Exception {
        // The flag is set before a new start screen is built, so both branches can run within one
        // test.
        AdManager.config.getJSONObject("settings").put("funnel", funnel);
        jkasdj start = Robolectric.buildActivity(jkasdj.class).setup().get();
        start.findViewById(R.id.start).performClick();
        return AppHost.nextStarted().getComponent().getClassName();
    }

    @Test
    public void startOpensFunnelWhileSetElseMainMenu() throws Exception {
        assertEquals(dsakdfl.class.getName(), startOpens(true));
        assertEquals(ashfjasf.class.getName(), startOpens(false));
    }

    @Test
    public void rateOpensStorePageAndExitFinishes() {
        jkasdj start = Robolectric.buildActivity(jkasdj.class).setup().get();
        start.findViewById(R.id.rate).performClick();
        Intent store = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected store URL is built from the package name that the activity reports.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + start.getPackageName()), store.getData());
        start.findViewById(R.id.exit).performClick();
        assertTrue(start.isFinishing());
    }
}
