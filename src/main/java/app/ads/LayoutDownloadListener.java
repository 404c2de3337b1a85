/*
 * Hands each web view download to the system as a view intent on its URL, started from the context
 * of the given container layout.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.LinearLayout;

public final class LayoutDownloadListener implements DownloadListener {
    public final LinearLayout container;

    public LayoutDownloadListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final void onDownloadStart(String url, String agent, String content, String mimetype, long size) {
        container.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
