/*
 * Close button handler for a WebLargeAd. If the launching intent carries an "intent" extra, that
 * parcelable intent is started as the next screen; the activity then finishes in either case.
 */
package app.ads;

import android.view.View;

import org.torsavio.ads.WebLargeAd.CloseHolder;

public final class WebAdCloseListener implements View.OnClickListener {
    public final CloseHolder holder;

    public WebAdCloseListener(CloseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.activity.getIntent().hasExtra("intent")) {
            holder.activity.startActivity(holder.activity.getIntent().getParcelableExtra("intent"));
        }
        holder.activity.finish();
    }
}
