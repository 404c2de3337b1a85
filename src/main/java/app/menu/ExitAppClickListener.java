/*
 * Exit handler: hands the jkasdj host to StartAppAd.onBackPressed, then calls finishAffinity,
 * which closes the host and the same-affinity activities below it in its task.
 */
package app.menu;

import android.view.View;

import com.startapp.sdk.adsbase.StartAppAd;

import org.torsavio.msdlfgjsdlf.jkasdj;

public final class ExitAppClickListener implements View.OnClickListener {
    public final jkasdj host;
    public ExitAppClickListener(jkasdj host) { this.host = host; }
    @Override public final void onClick(View view) {
        StartAppAd.onBackPressed(host);
        host.finishAffinity();
    }
}
