// Stand-in for the video link resolver library's Sendvid extractor: finds the video URLs in the fetched page.
package videoresolver.extractors;

import videoresolver.VideoLinkResolver;

public class SendvidExtractor extends PageExtractor {
    public SendvidExtractor(VideoLinkResolver.ResolverCallback callback) {
        super(callback);
    }
}
