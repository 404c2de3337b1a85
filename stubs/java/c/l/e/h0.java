// Stand-in for the IronSource SDK's interstitial listener holder.
package c.l.e;

public class h0 {
    public static h0 a;
    public c.l.e.u2.k b;

    /** Makes the holder a if there is none yet. */
    public static synchronized h0 b() {
        if (a == null) {
            a = new h0();
        }
        return a;
    }
}
