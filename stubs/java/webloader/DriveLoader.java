// Stand-in for the web loader's Drive holder: the WebView and callback of the Drive page being resolved.
package webloader;

import android.webkit.WebView;

import videoresolver.VideoLinkResolver;

public class DriveLoader {
    public static VideoLinkResolver.ResolverCallback callback;
    public static WebView webView;
}
