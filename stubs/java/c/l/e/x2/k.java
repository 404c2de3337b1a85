// Stand-in for the IronSource SDK's server configuration: c_4 is the interstitial entry.
package c.l.e.x2;

import c.l.e.t2.i_2;

public class k {
    public i_2 c_4 = new i_2();
}
