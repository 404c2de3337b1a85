// Stand-in for the video link resolver library's Pstream extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class PstreamExtractor extends PageExtractor {
    public PstreamExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
