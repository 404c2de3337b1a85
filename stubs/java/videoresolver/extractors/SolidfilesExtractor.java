// Stand-in for the video link resolver library's Solidfiles extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class SolidfilesExtractor extends PageExtractor {
    public SolidfilesExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
