// Stand-in for the IronSource SDK's rewarded video manager: available only when a test sets u0.fill.
package c.l.e;

import c.l.e.t2.n;
import c.l.e.u2.r;

public class d2 {
    /** The placement being shown and, in n_2.e, its name. */
    public n q;
    public Shown n_2 = new Shown();

    public static final class Shown {
        public String e;
    }

    public boolean p() {
        return u0.fill;
    }

    /** Shows the rewarded video, which closes at once. */
    public void C(String placementName) {
        final r listener = u0.c_2.a.i.a;
        u0.post(listener::g);
    }
}
