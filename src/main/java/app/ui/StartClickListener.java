/*
 * On click, calls AdManager.launchLarge from the grid activity. It passes an intent for
 * GalleryActivity only when AdManager.queue is non-null and non-empty; otherwise it passes null,
 * which the intent-checking dismissal handlers in the ad listeners skip.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.content.GalleryActivity;
import org.torsavio.content.SubjectGridActivity;

public final class StartClickListener implements View.OnClickListener {
    public final SubjectGridActivity activity;

    public StartClickListener(SubjectGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            AdManager.launchLarge(activity, new Intent(activity, GalleryActivity.class));
        } else {
            AdManager.launchLarge(activity, null);
        }
    }
}
