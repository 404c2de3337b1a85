// Stand-in for the video link resolver library's Vivo extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class VivoExtractor extends PageExtractor {
    public VivoExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
