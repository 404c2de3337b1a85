package app.util;

public final class StringUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
