/*
 * Passes preference changes to host.onPreferenceChanged and returns its answer, which tells the
 * preference whether to keep the new value; newValue must be a String, or the cast throws
 * ClassCastException.
 */
package app.menu;

import androidx.preference.Preference;

import org.torsavio.msdlfgjsdlf.khdck;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final khdck.SettingsFragmentHost host;
    public PreferenceChangeListener(khdck.SettingsFragmentHost host) { this.host = host; }
    @Override public final boolean onPreferenceChange(Preference preference, Object newValue) { return host.onPreferenceChanged(preference, (String) newValue); }
}
