package app.core.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.content.GalleryActivity;
import org.torsavio.content.SubjectListActivity;

public final class SubjectCardClickListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    public SubjectCardClickListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubjectListActivity activity = this.activity;
        // Only a non-empty AdManager.queue leads to GalleryActivity.
        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            AdManager.launchLarge(activity, new Intent(activity, GalleryActivity.class));
        } else {
            AdManager.launchLarge(activity, null);
        }
    }
}
