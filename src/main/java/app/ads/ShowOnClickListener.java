/*
 * Click listener that makes the owning LockerActivity's web view visible; nothing here hides it,
 * so repeated clicks have no further effect.
 */
package app.ads;

import android.view.View;

import org.torsavio.ads.LockerActivity;

public final class ShowOnClickListener implements View.OnClickListener {
    public final LockerActivity owner;

    public ShowOnClickListener(LockerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.webView.setVisibility(View.VISIBLE);
    }
}
