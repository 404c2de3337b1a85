// Stand-in for OkHttp's client (obfuscated copy): built from its builder, it hands on to a real okhttp3.OkHttpClient.
package g;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class w {
    public final OkHttpClient client;

    public w(b_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        if (builder.i != null) real.addInterceptor(builder.i);
        client = real.build();
    }

    public static class b_2 {
        /** Interceptor added to the client built from this builder. */
        public Interceptor i;
    }
}
