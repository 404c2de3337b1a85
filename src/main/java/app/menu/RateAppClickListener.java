/*
 * Opens this app's Play Store page from a jkasdj screen: the URL prefix passes through a0, the
 * host's package name is appended, and the result is viewed with ACTION_VIEW.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.torsavio.msdlfgjsdlf.jkasdj;

public final class RateAppClickListener implements View.OnClickListener {
    public final jkasdj host;
    public RateAppClickListener(jkasdj host) { this.host = host; }
    @Override public final void onClick(View view) {
        host.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(c.a.a.a.a_2.a0("https://play.google.com/store/apps/details?id=").append(host.getPackageName())
                .toString())));
    }
}
