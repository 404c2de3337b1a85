// Stand-in for Kotlin's Lazy (obfuscated copy).
package f;

public interface b_2<T> extends kotlin.Lazy<T> {
}
