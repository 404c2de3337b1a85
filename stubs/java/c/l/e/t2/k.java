// Stand-in for the IronSource SDK's interstitial placement: b is its name.
package c.l.e.t2;

public class k {
    public String b;

    public k(String name) {
        b = name;
    }
}
