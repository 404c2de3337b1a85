/*
 * Inflates screen_funnel_three and attaches MainToSettingsClickListener to funnel_next and
 * MainToSettingsRowClickListener to funnel_row, then passes small_space to AdManager.showSmall.
 * Both button ids must be in the layout, or setOnClickListener throws NullPointerException.
 */
package org.torsavio.jsfksfk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.navigation.MainToSettingsClickListener;
import app.navigation.MainToSettingsRowClickListener;

import toca.life.mars.R;

/**
 * Funnel step 3: both buttons open lkdslfjsld.
 */
public class dhjkashfa extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_three);

        findViewById(R.id.funnel_next).setOnClickListener(new MainToSettingsClickListener(this));
        findViewById(R.id.funnel_row).setOnClickListener(new MainToSettingsRowClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
