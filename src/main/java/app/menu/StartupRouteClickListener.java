/*
 * Decides where a jkasdj screen leads. It opens dsakdfl while the funnel flag in settings is on
 * and the private "prefs" file has no true funnel_done; otherwise it opens ashfjasf. Both targets
 * go through AdManager.launchWithLocker.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import java.util.Objects;

import org.json.JSONObject;
import org.torsavio.jsfksfk.dsakdfl;
import org.torsavio.msdlfgjsdlf.ashfjasf;
import org.torsavio.msdlfgjsdlf.jkasdj;

public final class StartupRouteClickListener implements View.OnClickListener {
    public final jkasdj host;
    public StartupRouteClickListener(jkasdj host) { this.host = host; }
    @Override public final void onClick(View view) {
        if (!AdManager.config.isNull("settings")) {
            JSONObject settings = AdManager.config.optJSONObject("settings");
            Objects.requireNonNull(settings);
            // Show the funnel screen until it has been completed, if enabled in settings.
            if (settings.optBoolean("funnel") && !host.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("funnel_done", false)) {
                AdManager.launchWithLocker(host, new Intent(host, dsakdfl.class));
                // Stops here so that each click launches only once. Example: funnel true and
                // funnel_done unset gives dsakdfl; once funnel_done is true, the click gives
                // ashfjasf.
                return;
            }
        }
        AdManager.launchWithLocker(host, new Intent(host, ashfjasf.class));
    }
}
