/*
 * Inflates screen_funnel_four and attaches SettingsToTopicClickListener to funnel_next and
 * SettingsToPlayStoreClickListener to funnel_store, then passes small_space to
 * AdManager.showSmall. Both ids must be in the layout, or setOnClickListener throws
 * NullPointerException on a null lookup.
 */
package org.torsavio.jsfksfk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.navigation.SettingsToTopicClickListener;
import app.navigation.SettingsToPlayStoreClickListener;

import toca.life.mars.R;

/**
 * Funnel step 4: next opens hsafksfk, rate opens the app's store page.
 */
public class lkdslfjsld extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_four);

        findViewById(R.id.funnel_next).setOnClickListener(new SettingsToTopicClickListener(this));
        findViewById(R.id.funnel_store).setOnClickListener(new SettingsToPlayStoreClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
