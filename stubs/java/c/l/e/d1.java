// Stand-in for the IronSource SDK's init state: init is done.
package c.l.e;

public class d1 {
    private static final d1 INSTANCE = new d1();

    public enum c_2 { INIT_IN_PROGRESS, INIT_FAILED, INIT_DONE }

    public static d1 d() {
        return INSTANCE;
    }

    public c_2 c() {
        return c_2.INIT_DONE;
    }

    /** Init in progress has failed. */
    public boolean g() {
        return false;
    }
}
