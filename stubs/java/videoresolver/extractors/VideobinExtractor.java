// Stand-in for the video link resolver library's Videobin extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class VideobinExtractor extends PageExtractor {
    public VideobinExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
