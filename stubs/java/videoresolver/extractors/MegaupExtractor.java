// Stand-in for the video link resolver library's Megaup extractor: the page runs in webView and reports through callback.
package videoresolver.extractors;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import videoresolver.VideoLinkResolver;

public class MegaupExtractor {
    public VideoLinkResolver.ResolverCallback callback;
    public WebView webView;

    /** window.xGetter of the page. */
    public class JavascriptBridge {
        private final VideoLinkResolver.ResolverCallback target;

        /** target receives the result; null means the extractor's callback. */
        public JavascriptBridge(VideoLinkResolver.ResolverCallback target) {
            this.target = target;
        }

        @JavascriptInterface
        public void onVideoFound(String url) {
            WebVideo.report(target != null ? target : callback, url);
        }
    }
}
