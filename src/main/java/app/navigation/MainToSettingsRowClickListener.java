/*
 * The listener keeps its dhjkashfa host for its whole life. Each click builds a new explicit
 * Intent for lkdslfjsld with that host as Context, and the view passed in is never read.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.dhjkashfa;
import org.torsavio.jsfksfk.lkdslfjsld;

/**
 * Does exactly what MainToSettingsClickListener does: opens lkdslfjsld from dhjkashfa through
 * AdManager.launchWithLocker.
 */
public final class MainToSettingsRowClickListener implements View.OnClickListener {
    public final dhjkashfa host;
    public MainToSettingsRowClickListener(dhjkashfa host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, lkdslfjsld.class));
    }
}
