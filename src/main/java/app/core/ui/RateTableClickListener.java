/*
 * Sends a click on SubjectTableActivity to HostActions.rate, which tries the store app's page for
 * the package and then its web page.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.SubjectTableActivity;

public final class RateTableClickListener implements View.OnClickListener {
    public final SubjectTableActivity activity;

    public RateTableClickListener(SubjectTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.rate(activity);
    }
}
