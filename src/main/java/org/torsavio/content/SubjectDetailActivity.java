/*
 * Shows one subject as a card. The "subject" intent extra is parsed as a JSON object, its "title"
 * fills the text view, and its "image" field decides which b_2 call chain is applied to the image
 * view. The card gets a CardClickListener built on this activity, and the medium and small
 * placeholders go to AdManager.
 */
package org.torsavio.content;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import c.e.a.b_2;

import app.ads.AdManager;
import app.core.ui.CardClickListener;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import toca.life.mars.R;

public class SubjectDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vision_path);

        CardView card = findViewById(R.id.crd_vw);
        TextView txt = findViewById(R.id.crd_txt);
        ImageView img = findViewById(R.id.crd_img);

        try {
            // The intent must carry a "subject" extra, since requireNonNull rejects a missing one
            // before parsing starts.
            JSONObject subject = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("subject")));
            txt.setText(subject.optString("title"));
            // isNull is checked first because optString turns a JSON null into the text "null",
            // which is not empty. Both a null and an empty "image" take the branch that passes
            // only the launcher icon.
            if (subject.isNull("image") || subject.optString("image").isEmpty()) {
                b_2.g(this).i(R.mipmap.ic_launcher).x(img);
            } else {
                b_2.g(this).j(subject.optString("image")).i(R.mipmap.ic_launcher).e(R.mipmap.ic_launcher).x(img);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        card.setOnClickListener(new CardClickListener(this));

        AdManager.showMedium(findViewById(R.id.medium_space));
        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
