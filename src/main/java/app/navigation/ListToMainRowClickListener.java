/*
 * Each click builds a fresh explicit Intent for dhjkashfa, using the hjsdkhfs host as its Context,
 * and leaves starting it to launchWithLocker; the clicked view plays no part.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import org.torsavio.jsfksfk.dhjkashfa;
import org.torsavio.jsfksfk.hjsdkhfs;

/**
 * Does exactly what ListToMainClickListener does: opens dhjkashfa from hjsdkhfs through
 * AdManager.launchWithLocker.
 */
public final class ListToMainRowClickListener implements View.OnClickListener {
    public final hjsdkhfs host;
    public ListToMainRowClickListener(hjsdkhfs host) { this.host = host; }
    @Override public final void onClick(View view) {
        AdManager.launchWithLocker(host, new Intent(host, dhjkashfa.class));
    }
}
