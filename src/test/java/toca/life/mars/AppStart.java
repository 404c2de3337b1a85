/*
 * Starts the local config server, launches the app from its launcher and follows each activity it
 * starts to the screen it lands on. It then writes that screen's class name and its visible
 * non-empty texts to target/app-start.txt, with clickable ones in brackets. The server is stopped
 * in finally, so the fixed port is freed even when startup or the write throws.
 */
package toca.life.mars;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example behind `bash run.sh start`: serves stubs/server, starts the app and writes the screen it lands on. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer server = AppHost.serve();
        try {
            Activity screen = AppHost.startApp();
            StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getName() + "\n");
            texts(screen.getWindow().getDecorView(), out);
            Files.write(Paths.get("target/app-start.txt"), out.toString().getBytes("UTF-8"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Walks the tree depth first in child order. A view that is not VISIBLE is skipped together
     * with its whole subtree.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view.isClickable() ? "  [" : "  ").append(((TextView) view).getText()).append(view.isClickable() ? "]\n" : "\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
