/*
 * Start screen the launcher opens when the config has no update. It attaches
 * StartupRouteClickListener, RateAppClickListener and ExitAppClickListener, each built with this
 * activity, and start, rate and exit must all be in screen_start.
 */
package org.torsavio.msdlfgjsdlf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.menu.ExitAppClickListener;
import app.menu.RateAppClickListener;
import app.menu.StartupRouteClickListener;

import toca.life.mars.R;

/**
 * Start screen: start, rate and exit buttons and a small ad slot.
 */
public class jkasdj extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_start);

        findViewById(R.id.start).setOnClickListener(new StartupRouteClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new ExitAppClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
