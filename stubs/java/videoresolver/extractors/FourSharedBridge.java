// Stand-in for the video link resolver library's 4shared JavaScript bridge (window.xGetter).
package videoresolver.extractors;

import android.webkit.JavascriptInterface;

import videoresolver.VideoLinkResolver;

public class FourSharedBridge {
    private final VideoLinkResolver.ResolverCallback target;

    /** target receives the result; null means FourSharedExtractor.callback. */
    public FourSharedBridge(VideoLinkResolver.ResolverCallback target) {
        this.target = target;
    }

    @JavascriptInterface
    public void onVideoFound(String url) {
        WebVideo.report(target != null ? target : FourSharedExtractor.callback, url);
    }
}
