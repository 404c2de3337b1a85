package app.core.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.StringUtils;

import org.torsavio.content.SubjectListActivity;

public final class RateSubjectClickListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    public RateSubjectClickListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubjectListActivity activity = this.activity;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.toStringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
