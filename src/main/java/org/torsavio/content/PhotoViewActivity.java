/*
 * Shows one picture full-screen. The path comes from the "picture" intent extra, is kept in
 * picturePath, and is passed through the b_2 call chain together with the PhotoView. Tapping the
 * photo reaches a ToggleClickListener that holds the wallpaper card, and tapping that card reaches
 * a WallpaperClickListener built on this activity.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import c.e.a.b_2;

import com.github.chrisbanes.photoview.PhotoView;

import app.ads.AdManager;
import app.core.ui.ToggleClickListener;
import app.core.ui.WallpaperClickListener;

import toca.life.mars.R;

public class PhotoViewActivity extends AppCompatActivity {

    public static final int NONE = 0;
    /**
     * Set once in onCreate; it stays null when the starting intent has no "picture" extra.
     */
    public String picturePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gallery);

        picturePath = getIntent().getStringExtra("picture");
        PhotoView photo = findViewById(R.id.photo);
        CardView wallpaper = findViewById(R.id.wallpaper);

        // IMMERSIVE_STICKY with HIDE_NAVIGATION and FULLSCREEN lets a swipe show the system bars
        // briefly before they hide again. The LAYOUT flags keep content laid out as if the bars
        // were absent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        b_2.g(this).j(picturePath).x(photo);
        photo.setOnClickListener(new ToggleClickListener(wallpaper));
        wallpaper.setOnClickListener(new WallpaperClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));
    }

}
