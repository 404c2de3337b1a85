// Stand-in for Tapdaq's HTTP client: fetches an image off the main thread and answers on the main looper.
package com.tapdaq.sdk.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public class TClient extends HttpClientBase {
    public void executeImageGET(Context context, String url, int width, int height, ResponseImageHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                main.post(() -> handler.onSuccess(bitmap));
            } catch (Exception e) {
                main.post(() -> handler.onError(e));
            }
        }).start();
    }
}
