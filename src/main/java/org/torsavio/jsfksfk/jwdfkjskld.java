package org.torsavio.jsfksfk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.navigation.TopicToLessonClickListener;

import toca.life.mars.R;

/**
 * Funnel's last step: marks the funnel done, so from now on the start button opens the main menu;
 * its button opens ashfjasf.
 */
public class jwdfkjskld extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_six);

        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("funnel_done", true).apply();

        findViewById(R.id.funnel_next).setOnClickListener(new TopicToLessonClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
