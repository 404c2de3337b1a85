// Stand-in for the GMS SafeParcel base class that ParcelConstants extends; none of its members is used.
package c.i.b.e.d.i.j;

public class a_2 {
}
