/*
 * Each click builds a new Intent from hsafksfk to jwdfkjskld, with the host as Context. The
 * clicked view is ignored, so one instance can serve several views.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.hsafksfk;
import org.torsavio.jsfksfk.jwdfkjskld;

/**
 * Click handler that opens jwdfkjskld from an hsafksfk host through AdManager.launchWithLocker.
 */
public final class ListToTopicClickListener implements View.OnClickListener {
    public final hsafksfk host;
    public ListToTopicClickListener(hsafksfk host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, jwdfkjskld.class));
    }
}
