// Stand-in for the video link resolver library's Megaup WebViewClient: looks for the video once the page has loaded.
package videoresolver.extractors;

public class MegaupWebViewClient extends WebVideo {
    public MegaupWebViewClient(MegaupExtractor extractor) {
        super("xGetter");
    }
}
