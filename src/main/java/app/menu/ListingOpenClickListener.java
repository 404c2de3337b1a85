package app.menu;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.json.JSONArray;
import org.torsavio.content.khasd;
import org.torsavio.msdlfgjsdlf.hsjahd;

public final class ListingOpenClickListener implements View.OnClickListener {
    public final hsjahd host;
    public ListingOpenClickListener(hsjahd host) { this.host = host; }
    @Override public final void onClick(View view) {
        // The target depends on shared state held in AdManager.contentItems, not on this host.
        JSONArray items = AdManager.contentItems;
        if (items != null && items.length() > 0) {
            AdManager.launch(host, new Intent(host, khasd.class));
        } else {
            // With no items, or with a null list, launch gets a null Intent rather than khasd.
            AdManager.launch(host, null);
        }
    }
}
