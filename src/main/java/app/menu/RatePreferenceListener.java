/*
 * Settings-screen counterpart of the rate button: it builds the store URL by plain concatenation
 * with the context's package name and starts an ACTION_VIEW intent.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import org.torsavio.msdlfgjsdlf.khdck;

public final class RatePreferenceListener implements Preference.OnPreferenceClickListener {
    public final khdck.SettingsFragmentHost host;
    public RatePreferenceListener(khdck.SettingsFragmentHost host) { this.host = host; }
    @Override public final boolean onPreferenceClick(Preference preference) {
        try {
            host.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + host.getContext().getPackageName())));
        } catch (Exception e) {
            // Ignore failures to open the store page.
        }
        // Returned even when the launch failed, so the click counts as handled either way.
        return true;
    }
}
