/*
 * Parses the "subjects" intent extra as a JSON array and renders its first subject. The subject's
 * title goes to the title view, and each entry of its "article" array becomes one
 * ArticleSectionView built from six string fields, appended in array order. The parsed array stays
 * in the public subjects field, which begins as an empty array, so it is never null.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.core.ui.NextClickListener;
import app.ui.ArticleSectionView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toca.life.mars.R;

public class SubjectArticleActivity extends AppCompatActivity {

    public JSONArray subjects = new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vision_second);

        TextView title = findViewById(R.id.subject_title);
        LinearLayout article = findViewById(R.id.subject_article);
        CardView next = findViewById(R.id.subject_next);

        try {
            subjects = new JSONArray(getIntent().getStringExtra("subjects"));
            // Only element 0 is shown. An empty array or a non-object first element throws a
            // JSONException, so the screen shows no subject.
            JSONObject subject = subjects.getJSONObject(0);
            title.setText(subject.optString("title"));
            JSONArray blocks = subject.optJSONArray("article");
            // optString returns an empty string for any absent key, so a section receives ""
            // rather than null for each field its block lacks.
            for (int v = 0; v < Objects.requireNonNull(blocks).length(); v++) {
                article.addView(new ArticleSectionView(this,
                        Objects.requireNonNull(blocks).optJSONObject(v).optString("heading"),
                        Objects.requireNonNull(blocks).optJSONObject(v).optString("figure"),
                        Objects.requireNonNull(blocks).optJSONObject(v).optString("paragraph"),
                        Objects.requireNonNull(blocks).optJSONObject(v).optString("video"),
                        Objects.requireNonNull(blocks).optJSONObject(v).optString("action"),
                        Objects.requireNonNull(blocks).optJSONObject(v).optString("url")
                ));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits after the try block, so the next card is wired and the medium placeholder is
        // passed on even when the extra fails to parse.
        next.setOnClickListener(new NextClickListener(this));

        AdManager.showMedium(findViewById(R.id.medium_space));
    }

}
