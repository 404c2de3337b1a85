package app.menu;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.json.JSONArray;
import org.torsavio.content.GalleryActivity;
import org.torsavio.msdlfgjsdlf.hsjahd;

public final class ListingOpenClickListener implements View.OnClickListener {
    public final hsjahd host;
    public ListingOpenClickListener(hsjahd host) { this.host = host; }
    @Override public final void onClick(View view) {
        // The target depends on shared state held in AdManager.queue, not on this host.
        JSONArray items = AdManager.queue;
        if (items != null && items.length() > 0) {
            AdManager.launchWithLocker(host, new Intent(host, GalleryActivity.class));
        } else {
            // With no items, or with a null list, no screen follows: only an ad may show.
            AdManager.launchWithLocker(host, null);
        }
    }
}
