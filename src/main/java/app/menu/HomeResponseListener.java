/*
 * Adapts the c.a.b.p.b_2 callback to cmjzkxvj. The launcher posts the parsed JSON here on the main
 * thread, and handleResponse does the rest.
 */
package app.menu;

import org.json.JSONObject;
import org.torsavio.msdlfgjsdlf.cmjzkxvj;

public final class HomeResponseListener implements c.a.b.p.b_2 {
    public final cmjzkxvj host;
    public HomeResponseListener(cmjzkxvj host) { this.host = host; }
    /**
     * Hands each received JSONObject straight to host.handleResponse.
     */
    @Override public final void a(JSONObject response) { host.handleResponse(response); }
}
