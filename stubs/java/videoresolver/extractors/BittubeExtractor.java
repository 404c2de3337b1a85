// Stand-in for the video link resolver library's Bittube extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class BittubeExtractor extends PageExtractor {
    public BittubeExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
