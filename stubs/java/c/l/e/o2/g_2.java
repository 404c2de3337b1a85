// Stand-in for the IronSource SDK's rewarded video event log: events go nowhere.
package c.l.e.o2;

import c.l.c.b_2;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 C() {
        return INSTANCE;
    }

    public void k(b_2 event) {
    }
}
