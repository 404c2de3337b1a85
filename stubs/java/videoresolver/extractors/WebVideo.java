// Stand-in for the video link resolver library's WebView page handling, shared by the WebView extractors and the Drive path.
package videoresolver.extractors;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import videoresolver.VideoLinkResolver;
import videoresolver.model.VideoSource;

/** On page finished, finds the first video or source src in the page and hands it to window.&lt;bridge&gt;.onVideoFound. */
public class WebVideo extends WebViewClient {
    private static final Set<VideoLinkResolver.ResolverCallback> ANSWERED = Collections.newSetFromMap(new WeakHashMap<>());
    private final String bridge;

    public WebVideo(String bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.evaluateJavascript("(function(){var v=document.querySelector('video[src],video source[src],source[src]');"
                + "if(v&&/^https?:/.test(v.src))window." + bridge + ".onVideoFound(v.src);})()", null);
    }

    /** Reports url as the one source through callback, on the main looper, once per callback. */
    public static void report(VideoLinkResolver.ResolverCallback callback, String url) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null || !ANSWERED.add(callback)) return;
            ArrayList<VideoSource> sources = new ArrayList<>();
            sources.add(new VideoSource("default", url));
            callback.onResolved(sources, false);
        });
    }
}
