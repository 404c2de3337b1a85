/*
 * Lists subjects from the "subjects" intent extra in a vertical list through an AdCardAdapter. The
 * art card shows a random AdManager.queue entry, or is hidden when there is none, and opens
 * through a TableCardClickListener. The star image uses a RateTableClickListener. The promoted,
 * gallery small and small placeholder views are then handed to AdManager.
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
import app.core.ui.RateTableClickListener;
import app.core.ui.TableCardClickListener;

import org.json.JSONArray;
import org.json.JSONException;

import toca.life.mars.R;

public class SubjectTableActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_first);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        ImageView starRate = findViewById(R.id.starRate);
        CardView artCard = findViewById(R.id.art_card);

        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            // The index comes from floor(Math.random() * length), so with 2 entries a random value
            // below 0.5 picks 0 and any other value picks 1.
            b_2.g(this).j(AdManager.queue.optString((int) Math.floor(Math.random() * AdManager.queue.length()))).i(R.mipmap.ic_launcher).x((ImageView) findViewById(R.id.art_placement_figure));
        } else {
            artCard.setVisibility(View.GONE);
        }
        artCard.setOnClickListener(new TableCardClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            JSONArray subjects = new JSONArray(getIntent().getStringExtra("subjects"));
            recyclerView.setAdapter(new AdCardAdapter(subjects));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        starRate.setOnClickListener(new RateTableClickListener(this));

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showSmall(findViewById(R.id.gallery_small_space));
        // showSmall is called once per placeholder, so each of the two small spaces is handed over
        // separately.
        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
