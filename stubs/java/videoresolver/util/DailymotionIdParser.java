// Stand-in for the video link resolver library's Dailymotion id parser.
package videoresolver.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DailymotionIdParser {
    private static final Pattern ID = Pattern.compile("https?://(?:www\\.)?(?:dailymotion\\.com/(?:embed/)?video/|dai\\.ly/)([a-zA-Z0-9]+)");

    /** The video id of a dailymotion.com/video, /embed/video or dai.ly link, or null for any other URL. */
    public static String getVideoId(String url) {
        Matcher matcher = ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
