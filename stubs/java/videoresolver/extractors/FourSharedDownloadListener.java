// Stand-in for the video link resolver library's 4shared DownloadListener: a download the page starts is the video.
package videoresolver.extractors;

import android.webkit.DownloadListener;

public class FourSharedDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebVideo.report(FourSharedExtractor.callback, url);
    }
}
