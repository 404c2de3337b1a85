// Stand-in for the video link resolver library's Vudeo extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class VudeoExtractor extends PageExtractor {
    public VudeoExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
