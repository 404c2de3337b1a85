/*
 * On click, opens the app's store page through a market URI for the activity's package name. If no
 * app can handle that, it opens the same page through a web URL instead.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.StringUtils;

import org.torsavio.content.SubjectGridActivity;

public final class RateClickListener implements View.OnClickListener {
    public final SubjectGridActivity activity;

    public RateClickListener(SubjectGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.toStringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
