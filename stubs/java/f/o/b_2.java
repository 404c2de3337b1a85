// Stand-in for Kotlin's Sequence (obfuscated copy).
package f.o;

public interface b_2<T> extends kotlin.sequences.Sequence<T> {
}
