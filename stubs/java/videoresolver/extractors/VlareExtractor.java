// Stand-in for the video link resolver library's Vlare extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class VlareExtractor extends PageExtractor {
    public VlareExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
