/*
 * Renders one subject from the "subject" intent extra as a page. The title and keywords fill two
 * text views, and each entry of the "article" array becomes an ArticleSectionView appended to
 * subject_article in array order. Parse errors are printed, and anything set before the failure
 * stays on screen. The promo, medium and small placeholders go to AdManager regardless.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ui.ArticleSectionView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toca.life.mars.R;

public class SubjectPageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vision_page);

        TextView title = findViewById(R.id.subject_title);
        TextView keywords = findViewById(R.id.subject_keywords);
        LinearLayout article = findViewById(R.id.subject_article);

        try {
            // The extra must be present, because requireNonNull rejects null before the JSONObject
            // constructor parses it.
            JSONObject subject = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("subject")));
            title.setText(subject.optString("title"));
            keywords.setText(subject.optString("keywords"));
            JSONArray blocks = subject.optJSONArray("article");
            // Each block is fetched six times, once per field. optString yields "" for a missing
            // key, so sections never receive null strings.
            for (int v = 0; v < Objects.requireNonNull(blocks).length(); v++) {
                String heading = Objects.requireNonNull(blocks).optJSONObject(v).optString("heading");
                String figure = Objects.requireNonNull(blocks).optJSONObject(v).optString("figure");
                String paragraph = Objects.requireNonNull(blocks).optJSONObject(v).optString("paragraph");
                String video = Objects.requireNonNull(blocks).optJSONObject(v).optString("video");
                String action = Objects.requireNonNull(blocks).optJSONObject(v).optString("action");
                String url = Objects.requireNonNull(blocks).optJSONObject(v).optString("url");
                article.addView(new ArticleSectionView(this, heading, figure, paragraph, video, action, url));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        AdManager.loadPromo(findViewById(R.id.promoted_space));
        AdManager.showMedium(findViewById(R.id.medium_space));
        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
