/*
 * Shows subjects in a horizontal carousel. The "subjects" extra is parsed into an AdCardAdapter,
 * and the u instance is attached to the list. A scroll listener scales the card at findSnapView's
 * position to 0.8 while moving and back to 1 when idle. An art card shows a random AdManager.queue
 * entry or is hidden. A ScaleInRunnable is posted 100 ms later.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import b.w.b.u;
import b.w.b.x;

import c.e.a.b_2;

import app.ads.AdManager;
import app.ui.AdCardAdapter;
import app.ui.ScaleInRunnable;
import app.ui.StartFragmentClickListener;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import toca.life.mars.R;

public class SubjectCarouselActivity extends AppCompatActivity {

    /**
     * Kept as a public field rather than a local, so it stays reachable through the activity after
     * onCreate returns.
     */
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_fourth);

        recyclerView = findViewById(R.id.recycler);
        CardView artCard = findViewById(R.id.art_card);

        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            // Math.random() lies in [0, 1), so floor(random * length) is always an index from 0 to
            // length-1. For example, length 3 and random 0.7 give 2.1, which floors to index 2.
            b_2.g(this).j(AdManager.queue.optString((int) Math.floor(Math.random() * AdManager.queue.length()))).i(R.mipmap.ic_launcher).x((ImageView) findViewById(R.id.art_placement_figure));
        } else {
            artCard.setVisibility(View.GONE);
        }
        // The listener is set even when the card was made GONE, but a GONE view receives no taps.
        artCard.setOnClickListener(new StartFragmentClickListener(this));

        // false keeps items in normal, non-reversed order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        try {
            JSONArray subjects = new JSONArray(getIntent().getStringExtra("subjects"));
            recyclerView.setAdapter(new AdCardAdapter(subjects));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Padding values are raw pixels, not dp, so the visible side gap changes with screen
        // density.
        recyclerView.setPadding(120, 10, 120, 10);

        x snapHelper = new u();
        snapHelper.attachToRecyclerView(recyclerView);

        // Shrink the snapped card while scrolling and restore it once scrolling stops
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Both lookups are wrapped in requireNonNull, so this callback expects an attached
                // adapter with a visible item at the snapped position.
                View centerView = snapHelper.findSnapView(layoutManager);
                int pos = layoutManager.getPosition(Objects.requireNonNull(centerView));
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
                RelativeLayout smallScaleView = Objects.requireNonNull(holder).itemView.findViewById(R.id.layoutOne);
                // Only the card at the snapped position animates. Any non-idle state, dragging or
                // settling, shrinks it to 0.8 over 350 ms, and idle restores full size.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    smallScaleView.animate().setDuration(350).scaleX(1f).scaleY(1f).setInterpolator(new AccelerateInterpolator()).start();
                } else {
                    smallScaleView.animate().setDuration(350).scaleX(0.8f).scaleY(0.8f).setInterpolator(new AccelerateInterpolator()).start();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
            }
        });

        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // the runnable runs on the UI thread after about 100 ms.
        new Handler().postDelayed(new ScaleInRunnable(this), 100);

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
