/*
 * Sends a click on SubjectRowActivity to HostActions.rate, which tries the store app's page for
 * the package and then its web page.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.SubjectRowActivity;

public final class RatePageClickListener implements View.OnClickListener {
    public final SubjectRowActivity activity;

    public RatePageClickListener(SubjectRowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.rate(activity);
    }
}
