// Stand-in for the video link resolver library's Mediafire extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class MediafireExtractor extends PageExtractor {
    public MediafireExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
