// Stand-in for Kotlin's class-based declaration container (obfuscated copy): a() is the Java class.
package f.l.b;

public interface b_2 {
    Class<?> a();
}
