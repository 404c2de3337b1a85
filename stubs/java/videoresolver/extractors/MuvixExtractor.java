// Stand-in for the video link resolver library's Muvix extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class MuvixExtractor extends PageExtractor {
    public MuvixExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
