// Stand-in for the video link resolver library's Gounlimited extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class GounlimitedExtractor extends PageExtractor {
    public GounlimitedExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
