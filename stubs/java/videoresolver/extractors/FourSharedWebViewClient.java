// Stand-in for the video link resolver library's 4shared WebViewClient: looks for the video once the page has loaded.
package videoresolver.extractors;

public class FourSharedWebViewClient extends WebVideo {
    public FourSharedWebViewClient() {
        super("xGetter");
    }
}
