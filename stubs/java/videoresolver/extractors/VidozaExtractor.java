// Stand-in for the video link resolver library's Vidoza extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class VidozaExtractor extends PageExtractor {
    public VidozaExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
