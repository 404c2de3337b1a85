/*
 * Shown instead of the start screen when the launcher's config has a non-empty settings.update
 * value; screen_update must contain the update view.
 */
package org.torsavio.msdlfgjsdlf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.UpdateClickListener;

import toca.life.mars.R;

/**
 * Update screen: one button that opens the config's "update" link.
 */
public class ljsdglsdg extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_update);

        findViewById(R.id.update).setOnClickListener(new UpdateClickListener(this));

    }

}
