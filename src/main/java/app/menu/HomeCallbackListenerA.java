package app.menu;

import org.torsavio.msdlfgjsdlf.cmjzkxvj;

public final class HomeCallbackListenerA implements c.a.b.p.a_2 {
    public final cmjzkxvj host;
    public HomeCallbackListenerA(cmjzkxvj host) { this.host = host; }
    /**
     * Hands the callback to host.handleError without any arguments.
     */
    @Override public final void a() { host.handleError(); }
}
