/*
 * Lists subjects from the "subjects" intent extra through an AdCardAdapter in a two-column
 * vertical staggered grid. The art card shows a random AdManager.queue entry, or is hidden when
 * the queue is null or empty, and it gets a StartClickListener. The star image gets a
 * RateClickListener, and three placeholder views go to AdManager.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import c.e.a.b_2;

import app.ads.AdManager;
import app.ui.AdCardAdapter;
import app.ui.RateClickListener;
import app.ui.StartClickListener;

import org.json.JSONArray;
import org.json.JSONException;

import toca.life.mars.R;

public class SubjectGridActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_fifth);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        ImageView starRate = findViewById(R.id.starRate);
        CardView artCard = findViewById(R.id.art_card);

        // Show a random queued image on the art card, or hide the card when there is none
        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            // Because Math.random() stays below 1, the index falls within 0 to length-1. The
            // length check above keeps this from running on an empty array.
            b_2.g(this).j(AdManager.queue.optString((int) Math.floor(Math.random() * AdManager.queue.length()))).i(R.mipmap.ic_launcher).x((ImageView) findViewById(R.id.art_placement_figure));
        } else {
            artCard.setVisibility(View.GONE);
        }
        artCard.setOnClickListener(new StartClickListener(this));

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        try {
            // If parsing throws, no adapter is set and the grid stays empty, while the listeners
            // and AdManager calls below still run.
            JSONArray subjects = new JSONArray(getIntent().getStringExtra("subjects"));
            recyclerView.setAdapter(new AdCardAdapter(subjects));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        starRate.setOnClickListener(new RateClickListener(this));

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showSmall(findViewById(R.id.gallery_small_space));
        AdManager.showSmall(findViewById(R.id.small_space));
    }

}
