/*
 * Sends a click on SubjectRowActivity to HostActions.openGallery, which opens GalleryActivity only
 * when AdManager.queue has entries, else a null intent.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.SubjectRowActivity;

public final class SubjectClickListener implements View.OnClickListener {
    public final SubjectRowActivity activity;

    public SubjectClickListener(SubjectRowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openGallery(activity);
    }
}
