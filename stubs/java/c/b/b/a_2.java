// Stand-in for a small request helper (obfuscated copy): GET (c_2) and POST (d_2) builders run on OkHttp off the main thread.
package c.b.b;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2<T> {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    private final OkHttpClient client;
    private final Request request;

    public a_2(c_2<T> get) {
        Request.Builder builder = new Request.Builder().url(get.url).headers(get.headers.build());
        if (get.f != null) builder.header("User-Agent", get.f);
        client = get.e != null ? get.e.client : DEFAULT_CLIENT;
        request = builder.build();
    }

    public a_2(d_2<T> post) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : post.d.entrySet()) form.add(field.getKey(), field.getValue());
        Request.Builder builder = new Request.Builder().url(post.url).post(form.build());
        for (Map.Entry<String, List<String>> header : post.c.entrySet())
            for (String value : header.getValue()) builder.addHeader(header.getKey(), value);
        client = DEFAULT_CLIENT;
        request = builder.build();
    }

    /** Runs the request on OkHttp's threads and gives the body (or the failure) to the listener on the main looper. */
    public void e(ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                main.post(() -> listener.failure(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String body = response.body().string();
                    main.post(() -> listener.success(body));
                } catch (IOException error) {
                    main.post(() -> listener.failure(error));
                }
            }
        });
    }

    /** GET request. */
    public static class c_2<T> {
        final String url;
        final okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        /** Client for this request only; null uses the shared one. */
        public g.w e;
        /** User agent; null leaves OkHttp's. */
        public String f;

        public c_2(String url) {
            this.url = url;
        }

        /** Adds a header. */
        public c_2<T> a(String name, String value) {
            headers.add(name, value);
            return this;
        }
    }

    /** POST request with form fields. */
    public static class d_2<T> {
        final String url;
        /** Header name to values. */
        public Map<String, List<String>> c = new LinkedHashMap<>();
        /** Form fields. */
        public Map<String, String> d = new LinkedHashMap<>();

        public d_2(String url) {
            this.url = url;
        }
    }
}
