package app.core.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.content.GalleryActivity;
import org.torsavio.content.SubjectRowActivity;

public final class SubjectClickListener implements View.OnClickListener {
    public final SubjectRowActivity activity;

    public SubjectClickListener(SubjectRowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubjectRowActivity activity = this.activity;
        // Only a non-empty AdManager.queue leads to GalleryActivity.
        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            AdManager.launchLarge(activity, new Intent(activity, GalleryActivity.class));
        } else {
            AdManager.launchLarge(activity, null);
        }
    }
}
