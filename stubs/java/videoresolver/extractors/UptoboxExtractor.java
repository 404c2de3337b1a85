// Stand-in for the video link resolver library's Uptobox extractor: fetches the page and finds the video URLs in it.
package videoresolver.extractors;

import android.content.Context;

import c.b.b.a_2;
import videoresolver.VideoLinkResolver;

public class UptoboxExtractor {
    public static void resolve(Context context, String url, VideoLinkResolver.ResolverCallback callback) {
        new a_2<>(new a_2.c_2<>(url)).e(new PageExtractor(callback));
    }
}
