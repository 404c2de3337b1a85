/*
 * Settings screen: onCreate puts SettingsFragmentHost into settings_container and fills
 * small_space through AdManager.showSmall. The fragment loads the settings XML and attaches
 * listeners to its rate, privacy and theme preferences. Theme changes reach onPreferenceChanged
 * through PreferenceChangeListener as Strings, and each accepted value becomes the summary.
 */
package org.torsavio.msdlfgjsdlf;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.menu.PreferenceChangeListener;
import app.menu.PrivacyPreferenceListener;
import app.menu.RatePreferenceListener;

import toca.life.mars.R;

/**
 * Settings: hosts SettingsFragmentHost (res/xml/settings) above a small ad slot.
 */
public class khdck extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_settings);

        getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragmentHost()).commit();

        AdManager.showSmall(findViewById(R.id.small_space));

    }

    public static class SettingsFragmentHost extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.settings);
            // findPreference returns null for a missing key, so rate, privacy and theme must each
            // be defined in the settings XML, or these calls throw NullPointerException.
            findPreference("rate").setOnPreferenceClickListener(new RatePreferenceListener(this));
            findPreference("privacy").setOnPreferenceClickListener(new PrivacyPreferenceListener(this));
            findPreference("theme").setOnPreferenceChangeListener(new PreferenceChangeListener(this));
        }

        /**
         * Shows the chosen value as the preference's summary and lets the preference store it.
         */
        public boolean onPreferenceChanged(Preference preference, String value) {
            preference.setSummary(value);
            return true;
        }

    }

}
