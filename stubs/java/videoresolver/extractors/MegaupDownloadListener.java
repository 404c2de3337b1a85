// Stand-in for the video link resolver library's Megaup DownloadListener: a download the page starts is the video.
package videoresolver.extractors;

import android.webkit.DownloadListener;

public class MegaupDownloadListener implements DownloadListener {
    private final MegaupExtractor extractor;

    public MegaupDownloadListener(MegaupExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebVideo.report(extractor.callback, url);
    }
}
