/*
 * Sets up a screen from the second_finish layout, attaches a FinishClickListener built on this
 * activity to the starRate image, then hands the promoted_space and medium_space views to
 * AdManager.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.core.ui.FinishClickListener;

import toca.life.mars.R;

public class FinishActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_finish);

        ImageView starRate = findViewById(R.id.starRate);

        starRate.setOnClickListener(new FinishClickListener(this));

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showMedium(findViewById(R.id.medium_space));

    }

}
