/*
 * Forwards every a() callback of the c.a.b.p.a_2 interface to host.handleError() on the cmjzkxvj.
 */
package app.menu;

import org.torsavio.msdlfgjsdlf.cmjzkxvj;

public final class HomeErrorListener implements c.a.b.p.a_2 {
    public final cmjzkxvj host;
    public HomeErrorListener(cmjzkxvj host) { this.host = host; }
    @Override public final void a() { host.handleError(); }
}
