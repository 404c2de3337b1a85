package app.menu;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.msdlfgjsdlf.ashfjasf;
import org.torsavio.msdlfgjsdlf.khdck;

/**
 * Click handler that opens khdck from an ashfjasf host through AdManager.launchWithLocker.
 */
public final class MenuToListingClickListener implements View.OnClickListener {
    public final ashfjasf host;
    public MenuToListingClickListener(ashfjasf host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, khdck.class));
    }
}
