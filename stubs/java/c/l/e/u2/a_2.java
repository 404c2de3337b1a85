// Stand-in for the IronSource SDK's banner listener. It declares no fields or member types: the code's anonymous bodies use names such as c.k... and u0.c_2.
package c.l.e.u2;

import c.l.e.r2.c_2;

public interface a_2 {
    /** Loaded. */
    void q();

    /** Failed to load. */
    void b(c_2 error);

    void k();

    void n();

    void o();

    void p();
}
