// Stand-in for the video link resolver library's URL helper.
package videoresolver.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {
    /** Scheme and host (with port), no trailing slash: "https://a.net/x/y" gives "https://a.net". */
    public static String getBaseUrl(String url) {
        Matcher matcher = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]+").matcher(url);
        return matcher.find() ? matcher.group() : url;
    }
}
