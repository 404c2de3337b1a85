// Stand-in for Kotlin's KClass (obfuscated copy); class-based ones also implement f.l.b.b_2.
package f.n;

public interface a_2<T> {
}
