package app.menu;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.msdlfgjsdlf.ashfjasf;
import org.torsavio.msdlfgjsdlf.hsjahd;

/**
 * Click handler that opens hsjahd from an ashfjasf host through AdManager.launchWithLocker.
 */
public final class MenuToModulesClickListener implements View.OnClickListener {
    public final ashfjasf host;
    public MenuToModulesClickListener(ashfjasf host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, hsjahd.class));
    }
}
