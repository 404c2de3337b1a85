package app.core.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.StringUtils;

import org.torsavio.content.SubjectRowActivity;

public final class RatePageClickListener implements View.OnClickListener {
    public final SubjectRowActivity activity;

    public RatePageClickListener(SubjectRowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubjectRowActivity activity = this.activity;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.toStringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
