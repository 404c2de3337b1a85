// Stand-in for the IronSource SDK's rewarded video listener holder.
package c.l.e;

public class c2 {
    public static c2 a;
    public c.l.e.u2.r b;

    /** Makes the holder a if there is none yet. */
    public static synchronized c2 b() {
        if (a == null) {
            a = new c2();
        }
        return a;
    }
}
