package toca.life.mars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.torsavio.msdlfgjsdlf.cmjzkxvj;

/** The host's part of a run: the app's server stand-in on this machine, and starting the app as a user does. */
public final class AppHost {
    private static final Path ROOT = Paths.get("stubs/server").toAbsolutePath();

    /** Serves the files of stubs/server on 127.0.0.1:8931, the port of the config_url setting. */
    public static HttpServer serve() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8931), 0);
        server.createContext("/", exchange -> {
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(ROOT) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Runs the main looper until the condition holds, for at most the given time. */
    public static boolean idleUntil(long millis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Runs what the main looper holds; the intent the app started, or null. */
    public static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String screen(Intent intent) { return intent.getComponent().getClassName(); }

    /** What the server stand-in serves: stubs/server/config.json. */
    public static JSONObject served() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(ROOT.resolve("config.json")), "UTF-8"));
    }

    /** Idles until the app starts an activity and returns its intent, or null when none starts within 3 s. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        idleUntil(3000, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts each activity that the current one starts, until none follows; returns the last. */
    public static Activity follow(Activity current) throws ClassNotFoundException {
        for (Intent next; (next = nextStarted()) != null; ) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
        }
        return current;
    }

    /** Starts the launcher as a user does and follows the app to the screen it lands on. */
    public static Activity startApp() throws ClassNotFoundException {
        return follow(Robolectric.buildActivity(cmjzkxvj.class).setup().get());
    }
}
