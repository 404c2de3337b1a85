/*
 * Opens this app's Play Store page from lkdslfjsld: the prefix goes through a0 and
 * host.getPackageName() is appended. The host starts ACTION_VIEW directly, not through
 * AdManager.launchWithLocker.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.torsavio.jsfksfk.lkdslfjsld;

public final class SettingsToPlayStoreClickListener implements View.OnClickListener {
    public final lkdslfjsld host;
    public SettingsToPlayStoreClickListener(lkdslfjsld host) { this.host = host; }
    @Override public final void onClick(View view) {
        host.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(c.a.a.a.a_2.a0("https://play.google.com/store/apps/details?id=").append(host.getPackageName())
                .toString())));
    }
}
