/*
 * Does the same as the grid start button, but for the carousel activity. A non-empty
 * AdManager.queue makes launchLarge carry a GalleryActivity intent; otherwise it gets a null
 * intent, which the ad listeners' dismissal handlers skip.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.content.GalleryActivity;
import org.torsavio.content.SubjectCarouselActivity;

public final class StartFragmentClickListener implements View.OnClickListener {
    public final SubjectCarouselActivity activity;

    public StartFragmentClickListener(SubjectCarouselActivity activity) {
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
