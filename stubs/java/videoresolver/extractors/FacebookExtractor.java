// Stand-in for the video link resolver library's Facebook extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class FacebookExtractor extends PageExtractor {
    public FacebookExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
