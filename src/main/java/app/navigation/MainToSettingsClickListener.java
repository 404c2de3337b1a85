package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.dhjkashfa;
import org.torsavio.jsfksfk.lkdslfjsld;

/**
 * Click handler that opens lkdslfjsld from a dhjkashfa host, going through AdManager.launchWithLocker
 * instead of startActivity.
 */
public final class MainToSettingsClickListener implements View.OnClickListener {
    public final dhjkashfa host;
    public MainToSettingsClickListener(dhjkashfa host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, lkdslfjsld.class));
    }
}
