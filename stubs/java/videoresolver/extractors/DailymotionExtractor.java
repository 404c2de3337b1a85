// Stand-in for the video link resolver library's Dailymotion extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class DailymotionExtractor extends PageExtractor {
    public DailymotionExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
