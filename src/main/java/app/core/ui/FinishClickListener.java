package app.core.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.StringUtils;

import org.torsavio.content.FinishActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FinishActivity activity = this.activity;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.toStringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
