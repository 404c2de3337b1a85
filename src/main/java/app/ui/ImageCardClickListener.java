/*
 * Sends a tap on an image card to HostActions.openSubject, which reads the holder's row at click
 * time rather than at bind time.
 */
package app.ui;

import android.view.View;

import app.core.ui.HostActions;

public final class ImageCardClickListener implements View.OnClickListener {
    public final AdCardAdapter.ImageCardHolder holder;

    public ImageCardClickListener(AdCardAdapter.ImageCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openSubject(holder, v);
    }
}
