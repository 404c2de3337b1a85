package org.torsavio.msdlfgjsdlf;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.menu.ListingOpenClickListener;
import app.menu.MenuAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import toca.life.mars.R;

/**
 * Modules: a list of the "modules" extra (a JSON object), or of AdManager.extras when the extra is
 * absent, with a gallery button and a small ad slot.
 */
public class hsjahd extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_modules);

        RecyclerView recyclerView = findViewById(R.id.recycler);

        findViewById(R.id.gallery).setOnClickListener(new ListingOpenClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        JSONObject modules = AdManager.extras;
        String extra = getIntent().getStringExtra("modules");
        if (extra != null) {
            try {
                modules = new JSONObject(extra);
            } catch (JSONException e) {
                // A parse failure is only logged, so the list shows nothing.
                e.printStackTrace();
                modules = new JSONObject();
            }
        }
        recyclerView.setAdapter(new MenuAdapter(modules));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
