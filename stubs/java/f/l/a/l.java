// Stand-in for Kotlin's Function1 (obfuscated copy).
package f.l.a;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
