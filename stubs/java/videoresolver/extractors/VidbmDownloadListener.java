// Stand-in for the video link resolver library's Vidbm DownloadListener: a download the page starts is the video.
package videoresolver.extractors;

import android.webkit.DownloadListener;

public class VidbmDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        VidbmExtractor.found(null, url);
    }
}
