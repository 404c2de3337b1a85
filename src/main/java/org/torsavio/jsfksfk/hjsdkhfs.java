/*
 * Inflates screen_funnel_two and attaches ListToMainClickListener to funnel_next and
 * ListToMainRowClickListener to funnel_row, then passes small_space to AdManager.showSmall. Both
 * ids must be in the layout, or setOnClickListener throws NullPointerException.
 */
package org.torsavio.jsfksfk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.navigation.ListToMainClickListener;
import app.navigation.ListToMainRowClickListener;

import toca.life.mars.R;

/**
 * Funnel step 2: both buttons open dhjkashfa.
 */
public class hjsdkhfs extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_two);

        findViewById(R.id.funnel_next).setOnClickListener(new ListToMainClickListener(this));
        findViewById(R.id.funnel_row).setOnClickListener(new ListToMainRowClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
