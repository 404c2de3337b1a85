/*
 * Sends a click on SubjectListActivity to HostActions.rate, which tries the store app's page for
 * the package and then its web page.
 */
package app.core.ui;

import android.view.View;

import org.torsavio.content.SubjectListActivity;

public final class RateSubjectClickListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    public RateSubjectClickListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HostActions.rate(activity);
    }
}
