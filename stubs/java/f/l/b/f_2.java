// Stand-in for Kotlin's Intrinsics (obfuscated copy): hands on to kotlin-stdlib's null checks.
package f.l.b;

import kotlin.jvm.internal.Intrinsics;

public class f_2 {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
