// Stand-in for the video link resolver library's Drive WebChromeClient: the page's default chrome handling.
package videoresolver.drive;

import android.webkit.WebChromeClient;

public class DriveWebChromeClient extends WebChromeClient {
}
