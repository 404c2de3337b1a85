/*
 * Sends a click on the finish screen to HostActions.rate, which tries the store app's page and
 * then the web page.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.FinishActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.rate(activity);
    }
}
