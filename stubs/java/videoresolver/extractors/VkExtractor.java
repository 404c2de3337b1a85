// Stand-in for the video link resolver library's Vk extractor: the page gives one "url<height>" JSON entry per quality.
package videoresolver.extractors;

import java.util.ArrayList;
import java.util.regex.Pattern;

import videoresolver.VideoLinkResolver;
import videoresolver.model.VideoSource;

public class VkExtractor extends PageExtractor {
    private static final Pattern VIDEO = Pattern.compile("\"url(\\d+)\":\"([^\"]+)\"");

    public VkExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }

    @Override
    protected ArrayList<VideoSource> find(String page) {
        return pairs(new ArrayList<>(), clean(page), VIDEO, 2, 1);
    }
}
