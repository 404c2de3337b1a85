/*
 * Sends a tap on a photo card to HostActions.openSubject, which reads the holder's row at click
 * time rather than at bind time.
 */
package app.ui;

import android.view.View;

import app.core.ui.HostActions;

public final class PhotoCardClickListener implements View.OnClickListener {
    public final AdCardAdapter.PhotoCardHolder holder;

    public PhotoCardClickListener(AdCardAdapter.PhotoCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openSubject(holder, v);
    }
}
