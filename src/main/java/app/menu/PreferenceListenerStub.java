package app.menu;

import androidx.preference.Preference;

import org.torsavio.msdlfgjsdlf.khdck;

/**
 * Precondition: attach this only to preferences whose new values are Strings, because anything
 * else fails the cast.
 */
public final class PreferenceListenerStub implements Preference.OnPreferenceChangeListener {
    public final khdck.SettingsFragmentHost host;
    public PreferenceListenerStub(khdck.SettingsFragmentHost host) { this.host = host; }
    /**
     * The host's return value decides whether the preference stores the new value.
     */
    @Override public final boolean onPreferenceChange(Preference preference, Object obj) { return host.onPreferenceChanged(preference, (String) obj); }
}
