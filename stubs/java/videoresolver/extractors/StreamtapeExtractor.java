// Stand-in for the video link resolver library's Streamtape extractor: the page's script joins the get_video link from a quoted head and a cut tail.
package videoresolver.extractors;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import videoresolver.VideoLinkResolver;
import videoresolver.model.VideoSource;

public class StreamtapeExtractor extends PageExtractor {
    /** '//host/get_video?...' + ('tail').substring(n)...  */
    private static final Pattern LINK = Pattern.compile("'(//[^']*get_video\\?[^']*)'\\s*\\+\\s*\\('([^']*)'\\)((?:\\.substring\\(\\d+\\))*)");

    public StreamtapeExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }

    @Override
    protected ArrayList<VideoSource> find(String page) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        Matcher link = LINK.matcher(page);
        if (link.find()) {
            String tail = link.group(2);
            Matcher cut = Pattern.compile("\\d+").matcher(link.group(3));
            while (cut.find()) tail = tail.substring(Math.min(tail.length(), Integer.parseInt(cut.group())));
            add(sources, link.group(1) + tail, "");
        }
        return sources;
    }
}
