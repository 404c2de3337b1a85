/*
 * Opens the link stored under settings.update in AdManager.config with an ACTION_VIEW intent
 * started from the ljsdglsdg host.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import org.json.JSONObject;
import org.torsavio.msdlfgjsdlf.ljsdglsdg;

import app.ads.AdManager;

public final class UpdateClickListener implements View.OnClickListener {
    public final ljsdglsdg host;
    public UpdateClickListener(ljsdglsdg host) { this.host = host; }
    @Override public final void onClick(View view) {
        JSONObject settings = AdManager.config.optJSONObject("settings");
        // No isNull check comes first, so settings must be a JSON object or this throws
        // NullPointerException.
        Objects.requireNonNull(settings);
        Uri uri = Uri.parse(settings.optString("update"));
        host.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
