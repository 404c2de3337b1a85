// Stand-in for the IronSource SDK's programmatic rewarded video manager: available only when a test sets u0.fill.
package c.l.e;

import c.l.e.t2.n;
import c.l.e.u2.r;

public class z {
    public boolean e() {
        return u0.fill;
    }

    /** Shows the rewarded video, which closes at once. */
    public void c(n placement) {
        final r listener = u0.c_2.a.i.a;
        u0.post(listener::g);
    }
}
