// Stand-in for the video link resolver library's Dailymotion request data: an OkHttp interceptor that sends the embed request with Dailymotion as referrer.
package videoresolver.extractors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DailymotionRequestData implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Referer", "https://www.dailymotion.com/").build());
    }
}
