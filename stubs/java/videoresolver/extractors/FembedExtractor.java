// Stand-in for the video link resolver library's Fembed extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class FembedExtractor extends PageExtractor {
    public FembedExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
