/*
 * Builds a gallery screen: the starRate image gets a StarClickListener, and the RecyclerView gets
 * a two-column vertical staggered grid fed by a GalleryAdapter over the static AdManager.queue.
 * The promoted and small placeholder views are then passed to AdManager.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.core.ui.GalleryAdapter;
import app.core.ui.StarClickListener;

import toca.life.mars.R;

public class GalleryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_gallery);

        RecyclerView galleryRecyclerView = findViewById(R.id.galleryRecyclerView);
        ImageView starRate = findViewById(R.id.starRate);

        starRate.setOnClickListener(new StarClickListener(this));

        galleryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // AdManager.queue is shared static state read at creation time. Unlike the subject
        // screens, no null or length check is made before it is handed to the adapter.
        galleryRecyclerView.setAdapter(new GalleryAdapter(AdManager.queue));

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
