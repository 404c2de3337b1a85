/*
 * Refresh button handler: each click calls host.refresh() on the cmjzkxvj given at construction,
 * whichever view was clicked.
 */
package app.menu;

import android.view.View;

import org.torsavio.msdlfgjsdlf.cmjzkxvj;

public final class HomeRefreshClickListener implements View.OnClickListener {
    public final cmjzkxvj host;
    public HomeRefreshClickListener(cmjzkxvj host) { this.host = host; }
    @Override public final void onClick(View view) { host.refresh(); }
}
