// Stand-in for the video link resolver library's GooglePhotos extractor: the shared page names the video by its video-downloads address.
package videoresolver.extractors;

import java.util.ArrayList;
import java.util.regex.Pattern;

import videoresolver.VideoLinkResolver;
import videoresolver.model.VideoSource;

public class GooglePhotosExtractor extends PageExtractor {
    private static final Pattern VIDEO = Pattern.compile("https://video-downloads\\.googleusercontent\\.com/[^\"'\\s\\\\]+");

    public GooglePhotosExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }

    @Override
    protected ArrayList<VideoSource> find(String page) {
        return pairs(new ArrayList<>(), clean(page), VIDEO, 0, 0);
    }
}
