// Stand-in for Kotlin's platform helpers (obfuscated copy): a holds the one used here.
package f.k;

public class b_2 {
    public static final b_2 a = new b_2();

    /** Attaches exception to cause as suppressed. */
    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
