// Stand-in for the video link resolver library's Vidbm extractor: one shared WebView; handled lets a page report once.
package videoresolver.extractors;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import videoresolver.VideoLinkResolver;

public class VidbmExtractor {
    public static VideoLinkResolver.ResolverCallback callback;
    public static WebView webView;
    public static boolean handled;

    static void found(VideoLinkResolver.ResolverCallback target, String url) {
        if (handled) return;
        handled = true;
        WebVideo.report(target != null ? target : callback, url);
    }

    /** window.xGetter of the page. */
    public static class JavascriptBridge {
        private final VideoLinkResolver.ResolverCallback target;

        /** target receives the result; null means VidbmExtractor.callback. */
        public JavascriptBridge(VideoLinkResolver.ResolverCallback target) {
            this.target = target;
        }

        @JavascriptInterface
        public void onVideoFound(String url) {
            found(target, url);
        }
    }
}
