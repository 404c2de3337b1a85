/*
 * Leads from jwdfkjskld to ashfjasf, the same target StartupRouteClickListener falls back to. Each
 * click makes a new Intent with the host as Context and hands it to launchWithLocker.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.jwdfkjskld;
import org.torsavio.msdlfgjsdlf.ashfjasf;

/**
 * Click handler that opens ashfjasf from a jwdfkjskld host through AdManager.launchWithLocker.
 */
public final class TopicToLessonClickListener implements View.OnClickListener {
    public final jwdfkjskld host;
    public TopicToLessonClickListener(jwdfkjskld host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, ashfjasf.class));
    }
}
