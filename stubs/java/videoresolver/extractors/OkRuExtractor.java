// Stand-in for the video link resolver library's OkRu extractor: the embed page lists its videos as "name"/"url" pairs inside an HTML-escaped JSON attribute.
package videoresolver.extractors;

import java.util.ArrayList;
import java.util.regex.Pattern;

import videoresolver.VideoLinkResolver;
import videoresolver.model.VideoSource;

public class OkRuExtractor extends PageExtractor {
    private static final Pattern VIDEO = Pattern.compile("\"name\":\"(\\w+)\",\"url\":\"([^\"]+)\"");

    public OkRuExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }

    @Override
    protected ArrayList<VideoSource> find(String page) {
        return pairs(new ArrayList<>(), clean(page.replace("&quot;", "\"").replace("\\\\", "\\").replace("\\\"", "\"")), VIDEO, 2, 1);
    }
}
