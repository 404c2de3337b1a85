/*
 * Hands each web view download to the system as a view intent on its URL, started from the stored
 * context.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ContextDownloadListener implements DownloadListener {
    public final Context context;

    public ContextDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String agent, String content, String mimetype, long size) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
