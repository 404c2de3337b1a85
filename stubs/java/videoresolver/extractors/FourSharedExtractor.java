// Stand-in for the video link resolver library's 4shared extractor: the page runs in the shared webView and reports through callback.
package videoresolver.extractors;

import android.webkit.WebView;

import videoresolver.VideoLinkResolver;

public class FourSharedExtractor {
    public static VideoLinkResolver.ResolverCallback callback;
    public static WebView webView;
}
