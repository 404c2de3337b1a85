/*
 * Opens the privacy link from the settings in AdManager.config with an ACTION_VIEW intent. When
 * settings is absent or JSON null, nothing opens, yet returning true still reports the click as
 * handled.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import java.util.Objects;

import org.json.JSONObject;
import org.torsavio.msdlfgjsdlf.khdck;

import app.ads.AdManager;

public final class PrivacyPreferenceListener implements Preference.OnPreferenceClickListener {
    public final khdck.SettingsFragmentHost host;
    public PrivacyPreferenceListener(khdck.SettingsFragmentHost host) { this.host = host; }
    @Override public final boolean onPreferenceClick(Preference preference) {
        if (!AdManager.config.isNull("settings")) {
            JSONObject settings = AdManager.config.optJSONObject("settings");
            // If settings holds a value that is not an object, optJSONObject returns null and this
            // throws.
            Objects.requireNonNull(settings);
            Uri uri = Uri.parse(settings.optString("privacy"));
            host.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
        return true;
    }
}
