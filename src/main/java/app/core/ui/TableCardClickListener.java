/*
 * Sends a click on SubjectTableActivity to HostActions.openGallery, which opens GalleryActivity
 * only when AdManager.queue has entries and otherwise passes a null intent.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.SubjectTableActivity;

public final class TableCardClickListener implements View.OnClickListener {
    public final SubjectTableActivity activity;

    public TableCardClickListener(SubjectTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openGallery(activity);
    }
}
