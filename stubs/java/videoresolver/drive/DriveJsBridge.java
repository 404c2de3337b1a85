// Stand-in for the video link resolver library's Drive JavaScript bridge (window.AndroidBridge).
package videoresolver.drive;

import android.webkit.JavascriptInterface;

import videoresolver.VideoLinkResolver;
import videoresolver.extractors.WebVideo;
import webloader.DriveLoader;

public class DriveJsBridge {
    private final VideoLinkResolver.ResolverCallback callback;

    /** callback receives the result; null means DriveLoader.callback. */
    public DriveJsBridge(VideoLinkResolver.ResolverCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onVideoFound(String url) {
        WebVideo.report(callback != null ? callback : DriveLoader.callback, url);
    }
}
