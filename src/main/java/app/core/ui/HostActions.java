package app.core.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ui.AdCardAdapter;

import util.StringUtils;

import org.torsavio.content.GalleryActivity;
import org.torsavio.content.SubjectDetailActivity;

/** What the per-host rate, gallery and card listeners do, written once for all their hosts. */
public final class HostActions {
    private HostActions() {}

    /** As app.ui.RateClickListener: the store app's page for this package, else the web page. */
    public static void rate(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.toStringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }

    /** As app.ui.StartClickListener: only a non-empty AdManager.queue leads to GalleryActivity. */
    public static void openGallery(Activity activity) {
        if (AdManager.queue != null && AdManager.queue.length() > 0) {
            AdManager.launchLarge(activity, new Intent(activity, GalleryActivity.class));
        } else {
            AdManager.launchLarge(activity, null);
        }
    }

    /** Opens SubjectDetailActivity with the holder's current row; looked up at click time, so a recycled holder opens its current subject. */
    public static void openSubject(RecyclerView.ViewHolder holder, View v) {
        AdCardAdapter adapter = (AdCardAdapter) holder.getBindingAdapter();
        Context context = v.getContext();
        c.a.a.a.a_2.v0(adapter.items.optJSONObject(holder.getAbsoluteAdapterPosition()), new Intent(context, SubjectDetailActivity.class), "subject", context);
    }
}
