/*
 * Inflates screen_funnel_one, attaches ContentToListClickListener to funnel_next and passes
 * small_space to AdManager.showSmall. funnel_next must be in the layout, or onCreate throws
 * NullPointerException.
 */
package org.torsavio.jsfksfk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.navigation.ContentToListClickListener;

import toca.life.mars.R;

/**
 * Funnel step 1: its button opens hjsdkhfs.
 */
public class dsakdfl extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_one);

        findViewById(R.id.funnel_next).setOnClickListener(new ContentToListClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
