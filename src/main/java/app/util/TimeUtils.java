/*
 * Returns the wall-clock time in milliseconds since the Unix epoch.
 */
package app.util;

public final class TimeUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
