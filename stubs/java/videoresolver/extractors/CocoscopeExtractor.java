// Stand-in for the video link resolver library's Cocoscope extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class CocoscopeExtractor extends PageExtractor {
    public CocoscopeExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
