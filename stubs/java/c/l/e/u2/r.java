// Stand-in for the IronSource SDK's rewarded video listener. It declares no fields or member types: its implementations use names such as c.k... and u0.c_2.
package c.l.e.u2;

import c.l.e.r2.c_2;
import c.l.e.t2.n;

public interface r {
    /** Closed. */
    void g();

    void h();

    /** Failed to show. */
    void m(c_2 error);

    void j(boolean available);

    void d();

    void q();

    void t(n placement);

    void r(n placement);
}
