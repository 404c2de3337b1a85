// Stand-in for the video link resolver library's Drive WebViewClient: looks for the video once the page has loaded.
package videoresolver.drive;

import videoresolver.extractors.WebVideo;

public class DriveWebViewClient extends WebVideo {
    public DriveWebViewClient() {
        super("AndroidBridge");
    }
}
