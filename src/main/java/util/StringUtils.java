/*
 * Starts a StringBuilder with the given text for callers to append to.
 */
package util;

public final class StringUtils {

    public static StringBuilder toStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
