// Stand-in for the video link resolver library's Twitter extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class TwitterExtractor extends PageExtractor {
    public TwitterExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
