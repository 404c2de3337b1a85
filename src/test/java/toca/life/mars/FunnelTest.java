/*
 * Clicks through the funnel's activities one button at a time, using the served config, and checks
 * which activity each button starts, ending at ashfjasf. The store button's Play Store link is
 * checked separately. The ad counters are zeroed before each test, so every run starts from the
 * same count.
 */
package toca.life.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads.AdManager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.torsavio.jsfksfk.dhjkashfa;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.jsfksfk.hjsdkhfs;
import org.torsavio.jsfksfk.hsafksfk;
import org.torsavio.jsfksfk.jwdfkjskld;
import org.torsavio.jsfksfk.lkdslfjsld;
import org.torsavio.msdlfgjsdlf.ashfjasf;
import org.torsavio.msdlfgjsdlf.jkasdj;

/** The funnel's steps with the served config (funnel on, ad networks set). */
@RunWith(RobolectricTestRunner.class)
public class FunnelTest {
    @Before
    public void servedConfig() throws Exception {
        AdManager.config = AppHost.served().getJSONObject("config");
        AdManager.largeCounter = 0;
        AdManager.lockerCounter = 0;
    }

    /** Starts the screen, clicks the button and returns the intent of the screen it opens. */
    private static Intent click(Class<? extends Activity> screen, int button) {
        // Each call builds a fresh activity, so every step is tested on its own rather than as one
        // navigation. nextStarted waits up to 3 s for the started intent, because an ad decision
        // may come first.
        Robolectric.buildActivity(screen).setup().get().findViewById(button).performClick();
        return AppHost.nextStarted();
    }

    private static void opens(Class<?> next, Intent started) {
        assertEquals(next.getName(), started.getComponent().getClassName());
    }

    @Test
    public void everyButtonOpensItsStepAndTheLastEndsTheFunnel() {
        opens(hjsdkhfs.class, click(dsakdfl.class, R.id.funnel_next));
        opens(dhjkashfa.class, click(hjsdkhfs.class, R.id.funnel_next));
        // On hjsdkhfs and dhjkashfa, funnel_row leads to the same step as funnel_next.
        opens(dhjkashfa.class, click(hjsdkhfs.class, R.id.funnel_row));
        opens(lkdslfjsld.class, click(dhjkashfa.class, R.id.funnel_next));
        opens(lkdslfjsld.class, click(dhjkashfa.class, R.id.funnel_row));
        opens(hsafksfk.class, click(lkdslfjsld.class, R.id.funnel_next));
        opens(jwdfkjskld.class, click(hsafksfk.class, R.id.funnel_next));
        opens(ashfjasf.class, click(jwdfkjskld.class, R.id.funnel_next));
        // The start button of jkasdj also reaches ashfjasf, the screen the funnel ends on.
        opens(ashfjasf.class, click(jkasdj.class, R.id.start));
    }

    @Test
    public void storeButtonOpensStorePage() {
        Intent store = click(lkdslfjsld.class, R.id.funnel_store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is the Play Store details page for the app's own package id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=toca.life.mars"), store.getData());
    }
}
