package toca.life.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.torsavio.msdlfgjsdlf.cmjzkxvj;
import org.torsavio.msdlfgjsdlf.jkasdj;
import org.torsavio.msdlfgjsdlf.ljsdglsdg;

/** The launcher's config load: retry after a failure, what the response sets, and the update branch. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {
    @Before
    public void clear() {
        AdManager.config = new JSONObject();
        AdManager.extras = new JSONObject();
        AdManager.queue = new JSONArray();
        AdManager.largeCounter = 0;
        AdManager.lockerCounter = 0;
    }

    @Test
    public void retryFetchesAgainAndAppliesTheResponse() throws Exception {
        // "app_open" starts at 4, so a successful load must leave it at 5.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("app_open", 4).commit();
        cmjzkxvj launcher = Robolectric.buildActivity(cmjzkxvj.class).setup().get();
        // No server is listening yet, so the first load fails and the retry button appears.
        assertTrue(AppHost.idleUntil(5000, () -> launcher.retry.getVisibility() == View.VISIBLE));
        // The server starts only after the failure, so the click below must fetch again rather
        // than reuse the failed result.
        HttpServer server = AppHost.serve();
        try {
            launcher.retry.performClick();
            // Progress shows and retry hides straight after the click, before any response is
            // handled.
            assertEquals(View.VISIBLE, launcher.progress.getVisibility());
            assertEquals(View.GONE, launcher.retry.getVisibility());
            Intent next = AppHost.nextStarted();
            assertEquals(jkasdj.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
        JSONObject served = AppHost.served();
        // The served config, extras and queue sections must land in AdManager unchanged.
        assertEquals(served.getJSONObject("config").toString(), AdManager.config.toString());
        assertEquals(served.getJSONObject("extras").toString(), AdManager.extras.toString());
        assertEquals(served.getJSONArray("queue").toString(), AdManager.queue.toString());
        assertEquals(5, launcher.getSharedPreferences("prefs", 0).getInt("app_open", 0));
        assertTrue(launcher.isFinishing());
    }

    /** Serves the body with the status as config_url, on its port 127.0.0.1:8931. */
    private static HttpServer serve(int status, String text) throws Exception {
        byte[] body = text.getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8931), 0);
        // Only /config.json is handled. Status and body are sent exactly as given, even a 404 with
        // a JSON body, so the launcher has to judge the status as well as the content.
        server.createContext("/config.json", exchange -> {
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void answerThatIsNoConfigShowsRetry() throws Exception {
        // A 404 carrying valid JSON and a 200 carrying HTML must both end at retry with progress
        // hidden.
        for (String[] answer : new String[][] {{"404", "{\"config\": {}}"}, {"200", "<html>not found</html>"}}) {
            HttpServer server = serve(Integer.parseInt(answer[0]), answer[1]);
            try {
                cmjzkxvj launcher = Robolectric.buildActivity(cmjzkxvj.class).setup().get();
                // The body text is the failure message, so a failing run shows which answer broke.
                assertTrue(answer[1], AppHost.idleUntil(5000, () -> launcher.retry.getVisibility() == View.VISIBLE));
                assertEquals(View.GONE, launcher.progress.getVisibility());
            } finally {
                server.stop(0);
            }
        }
    }

    @Test
    public void updateSetOpensUpdateScreenWhoseButtonOpensTheLink() throws Exception {
        JSONObject served = AppHost.served();
        String link = "https://example.org/new-version";
        // Only settings.update is added; the rest of the served config stays as served.
        served.getJSONObject("config").getJSONObject("settings").put("update", link);
        HttpServer server = serve(200, served.toString());
        Intent next;
        try {
            Robolectric.buildActivity(cmjzkxvj.class).setup();
            next = AppHost.nextStarted();
        } finally {
            server.stop(0);
        }
        // With "update" set, the launcher starts ljsdglsdg instead of the normal next screen.
        assertEquals(ljsdglsdg.class.getName(), next.getComponent().getClassName());
        ljsdglsdg update = Robolectric.buildActivity(ljsdglsdg.class, next).setup().get();
        update.findViewById(R.id.update).performClick();
        // The update button opens the configured link as an ACTION_VIEW intent.
        Intent view = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link), view.getData());
    }
}
