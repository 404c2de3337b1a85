/*
 * Steps through a list of subjects: each click drops the first entry of the host's subjects array
 * and opens a new SubjectArticleActivity with the rest as JSON text. Once nothing is left, it
 * opens FinishActivity.
 */
package app.core.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.json.JSONArray;
import org.torsavio.content.FinishActivity;
import org.torsavio.content.SubjectArticleActivity;

public final class NextClickListener implements View.OnClickListener {
    public final SubjectArticleActivity activity;

    public NextClickListener(SubjectArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The first subject is the one on screen; the rest go on to the next SubjectArticleActivity.
        JSONArray rest = new JSONArray();
        for (int i = 1; i < activity.subjects.length(); i++) {
            rest.put(activity.subjects.opt(i));
        }
        // For example, subjects [a, b, c] sends [b, c] on, while [a] or an empty array leads to
        // FinishActivity.
        if (rest.length() > 0) {
            AdManager.launchWithLocker(activity, new Intent(activity, SubjectArticleActivity.class).putExtra("subjects", rest.toString()));
        } else {
            AdManager.launchWithLocker(activity, new Intent(activity, FinishActivity.class));
        }
    }
}
