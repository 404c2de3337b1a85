// Stand-in for the video link resolver library's Mp4upload extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class Mp4uploadExtractor extends PageExtractor {
    public Mp4uploadExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
