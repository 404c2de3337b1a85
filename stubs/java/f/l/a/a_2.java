// Stand-in for Kotlin's Function0 (obfuscated copy).
package f.l.a;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
