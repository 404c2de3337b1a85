package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.dhjkashfa;
import org.torsavio.jsfksfk.hjsdkhfs;

/**
 * Click handler that opens dhjkashfa from an hjsdkhfs host through AdManager.launchWithLocker.
 */
public final class ListToMainClickListener implements View.OnClickListener {
    public final hjsdkhfs host;
    public ListToMainClickListener(hjsdkhfs host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, dhjkashfa.class));
    }
}
