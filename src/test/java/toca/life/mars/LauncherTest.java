package toca.life.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.torsavio.msdlfgjsdlf.cmjzkxvj;
import org.torsavio.msdlfgjsdlf.jkasdj;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void servedConfigLandsOnStartScreen() throws Exception {
        HttpServer server = AppHost.serve();
        try {
            assertEquals(jkasdj.class, AppHost.startApp().getClass());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noServerShowsRetry() {
        cmjzkxvj launcher = Robolectric.buildActivity(cmjzkxvj.class).setup().get();
        assertTrue(AppHost.idleUntil(5000, () -> launcher.retry.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, launcher.progress.getVisibility());
    }
}
