/*
 * Sends a click on GalleryActivity to HostActions.rate, which tries the store app's page for the
 * package and then its web page.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.GalleryActivity;

public final class StarClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public StarClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.rate(activity);
    }
}
