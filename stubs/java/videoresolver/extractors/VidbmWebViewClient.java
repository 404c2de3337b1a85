// Stand-in for the video link resolver library's Vidbm WebViewClient: looks for the video once the page has loaded.
package videoresolver.extractors;

public class VidbmWebViewClient extends WebVideo {
    public VidbmWebViewClient() {
        super("xGetter");
    }
}
