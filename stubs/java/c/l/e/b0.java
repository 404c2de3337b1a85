// Stand-in for the IronSource SDK's banner sizes: b small, c large.
package c.l.e;

public class b0 {
    public static final b0 b = new b0();
    public static final b0 c = new b0();
}
