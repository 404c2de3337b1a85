/*
 * Opens SubjectPageActivity through AdManager.launchWithLocker and passes the host's "subject"
 * extra on unchanged.
 */
package app.core.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.content.SubjectDetailActivity;
import org.torsavio.content.SubjectPageActivity;

public final class CardClickListener implements View.OnClickListener {
    public final SubjectDetailActivity activity;

    public CardClickListener(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The extra is read from the host's current intent at click time, so an absent extra is
        // passed on as null.
        AdManager.launchWithLocker(activity, new Intent(activity, SubjectPageActivity.class)
                .putExtra("subject", activity.getIntent().getStringExtra("subject")));
    }
}
