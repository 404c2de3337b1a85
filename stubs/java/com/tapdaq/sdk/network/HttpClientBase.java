// Stand-in for Tapdaq's HTTP client base: holds the image response callback.
package com.tapdaq.sdk.network;

import android.graphics.Bitmap;

public class HttpClientBase {
    public interface ResponseImageHandler {
        void onSuccess(Bitmap bitmap);
        void onError(Exception e);
    }
}
