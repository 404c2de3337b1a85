/*
 * Lists subjects from the "subjects" intent extra in a vertical list through an AdCardAdapter. The
 * art card shows a random AdManager.queue entry, or is hidden, and it gets a SubjectClickListener.
 * The star image gets a RatePageClickListener. The promoted placeholder and both small
 * placeholders are then handed to AdManager, small_space before gallery_small_space.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.e.a.b_2;

import app.ads.AdManager;
import app.ui.AdCardAdapter;
import app.core.ui.RatePageClickListener;
import app.core.ui.SubjectClickListener;

import org.json.JSONArray;
import org.json.JSONException;

import toca.life.mars.R;

public class SubjectRowActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_third);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        ImageView starRate = findViewById(R.id.starRate);
        CardView artCard = findViewById(R.id.art_card);

        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            // The queue must be non-null and non-empty to reach this point, so floor(random *
            // length) lands in 0 to length-1; with 5 entries and random 0.99, 4.95 floors to 4.
            b_2.g(this).j(AdManager.queue.optString((int) Math.floor(Math.random() * AdManager.queue.length()))).i(R.mipmap.ic_launcher).x((ImageView) findViewById(R.id.art_placement_figure));
        } else {
            artCard.setVisibility(View.GONE);
        }
        artCard.setOnClickListener(new SubjectClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            JSONArray subjects = new JSONArray(getIntent().getStringExtra("subjects"));
            // A parse failure leaves the list without an adapter but lets the rest of onCreate
            // continue, because the exception is only printed.
            recyclerView.setAdapter(new AdCardAdapter(subjects));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        starRate.setOnClickListener(new RatePageClickListener(this));

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showSmall(findViewById(R.id.small_space));
        AdManager.showSmall(findViewById(R.id.gallery_small_space));

    }

}
