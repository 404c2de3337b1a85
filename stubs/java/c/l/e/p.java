// Stand-in for the IronSource SDK's interstitial unit: loads answer no fill unless a test sets u0.fill.
package c.l.e;

import c.l.e.r2.c_2;
import c.l.e.u2.k;

public class p {
    private static final p INSTANCE = new p();

    public k d;

    public static p a() {
        return INSTANCE;
    }

    /** Loads an interstitial: d.c() when filled, else d.a(error). */
    public void l() {
        if (u0.fill) {
            final k listener = d;
            u0.post(listener::c);
        } else {
            e(c.k.a.a.g.h.a_2.f0("No fill", "Interstitial"));
        }
    }

    /** Load failed. */
    public void e(c_2 error) {
        final k listener = d;
        u0.post(() -> listener.a(error));
    }
}
