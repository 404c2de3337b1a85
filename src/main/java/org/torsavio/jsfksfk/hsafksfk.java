/*
 * Inflates screen_funnel_five, attaches ListToTopicClickListener to funnel_next and passes
 * small_space to AdManager.showSmall. funnel_next must be in the layout, or onCreate throws
 * NullPointerException.
 */
package org.torsavio.jsfksfk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.navigation.ListToTopicClickListener;

import toca.life.mars.R;

/**
 * Funnel step 5: its button opens jwdfkjskld.
 */
public class hsafksfk extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_five);

        findViewById(R.id.funnel_next).setOnClickListener(new ListToTopicClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
