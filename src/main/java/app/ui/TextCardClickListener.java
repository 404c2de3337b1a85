/*
 * Sends a tap on a text card to HostActions.openSubject, which reads the holder's row at click
 * time rather than at bind time.
 */
package app.ui;

import android.view.View;

import app.core.ui.HostActions;

public final class TextCardClickListener implements View.OnClickListener {
    public final AdCardAdapter.TextCardHolder holder;

    public TextCardClickListener(AdCardAdapter.TextCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HostActions.openSubject(holder, v);
    }
}
