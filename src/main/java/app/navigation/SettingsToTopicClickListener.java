/*
 * Leads from lkdslfjsld to hsafksfk. The explicit Intent is rebuilt on every click with the host
 * as its Context, and the clicked view is not consulted.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.hsafksfk;
import org.torsavio.jsfksfk.lkdslfjsld;

/**
 * Click handler that opens hsafksfk from an lkdslfjsld host through AdManager.launchWithLocker.
 */
public final class SettingsToTopicClickListener implements View.OnClickListener {
    public final lkdslfjsld host;
    public SettingsToTopicClickListener(lkdslfjsld host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, hsafksfk.class));
    }
}
