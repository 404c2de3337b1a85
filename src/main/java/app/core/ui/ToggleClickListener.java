/*
 * Each click flips the held view between VISIBLE and GONE, and an INVISIBLE view becomes VISIBLE.
 */
package app.core.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final View view;

    public ToggleClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
