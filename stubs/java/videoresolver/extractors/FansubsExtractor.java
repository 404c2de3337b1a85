// Stand-in for the video link resolver library's Fansubs extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class FansubsExtractor extends PageExtractor {
    public FansubsExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
