// Stand-in for the IronSource SDK's mediation interstitial manager: loads through p.
package c.l.e;

public class m1 {
    public void k() {
        p.a().l();
    }
}
