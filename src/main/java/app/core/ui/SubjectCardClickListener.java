/*
 * Sends a click on SubjectListActivity to HostActions.openGallery, which opens GalleryActivity
 * only when AdManager.queue has entries and otherwise passes a null intent.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.SubjectListActivity;

public final class SubjectCardClickListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    public SubjectCardClickListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openGallery(activity);
    }
}
