// Stand-in for the video link resolver library's entry type: holds the context and the callback, and matches host patterns.
package videoresolver;

import android.content.Context;

import java.util.ArrayList;
import java.util.regex.Pattern;

import videoresolver.model.VideoSource;

public class VideoLinkResolver {
    public ResolverCallback callback;
    public Context context;

    public VideoLinkResolver(Context context) {
        this.context = context;
    }

    /** True when regex is found anywhere in url. */
    public boolean matches(String regex, String url) {
        return Pattern.compile(regex).matcher(url).find();
    }

    public interface ResolverCallback {
        void onFailed();

        /** videoSources is never empty; includesHistorical is set when it offers more than one quality. */
        void onResolved(ArrayList<VideoSource> videoSources, boolean includesHistorical);
    }
}
