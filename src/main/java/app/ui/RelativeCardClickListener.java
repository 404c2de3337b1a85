/*
 * Sends a tap on a relative-layout card to HostActions.openSubject, which reads the holder's row
 * at click time rather than at bind time.
 */
package app.ui;

import android.view.View;

import app.core.ui.HostActions;

public final class RelativeCardClickListener implements View.OnClickListener {
    public final AdCardAdapter.RelativeCardHolder holder;

    public RelativeCardClickListener(AdCardAdapter.RelativeCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openSubject(holder, v);
    }
}
