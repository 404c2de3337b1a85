// Stand-in for the IronSource SDK's rewarded video placement: b is its name.
package c.l.e.t2;

public class n {
    public String b;

    public n(String name) {
        b = name;
    }
}
