/*
 * Hands each download started in the LockerActivity's web view to the system as a view intent on
 * the download URL, so another app handles the file.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import org.torsavio.ads.LockerActivity;

public final class BannerDownloadListener implements DownloadListener {
    public final LockerActivity owner;

    public BannerDownloadListener(LockerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String agent, String content, String mimetype, long size) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
