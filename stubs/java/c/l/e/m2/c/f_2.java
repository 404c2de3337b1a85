// Stand-in for the IronSource SDK's programmatic interstitial manager: loads through c.l.e.p.
package c.l.e.m2.c;

public class f_2 {
    public void g() {
        c.l.e.p.a().l();
    }
}
