// Stand-in for OkHttp's URL type (obfuscated copy): wraps an okhttp3.HttpUrl.
package g;

import okhttp3.HttpUrl;

public class t {
    public final HttpUrl url;

    public t(HttpUrl url) {
        this.url = url;
    }

    /** The encoded path, e.g. "/a". */
    public String f() {
        return url.encodedPath();
    }

    /** The encoded query without "?", or null when the URL has none. */
    public String h() {
        return url.encodedQuery();
    }
}
