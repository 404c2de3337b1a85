// Stand-in for Smaato's Objects utility: requireNonNull throws on null, else returns its argument.
package com.smaato.sdk.core.util;

public class Objects {
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
