package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.jsfksfk.hjsdkhfs;

/**
 * Click handler that opens hjsdkhfs from a dsakdfl host through AdManager.launchWithLocker.
 */
public final class ContentToListClickListener implements View.OnClickListener {
    public final dsakdfl host;
    public ContentToListClickListener(dsakdfl host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, hjsdkhfs.class));
    }
}
