/*
 * Receives the result of a Tapdaq image request: a fetched bitmap is set into the NativeAdLayout's
 * image view, and errors are dropped, leaving the view as it was.
 */
package app.ads;

import android.graphics.Bitmap;

import com.tapdaq.sdk.network.HttpClientBase;

public class AdImageHandler implements HttpClientBase.ResponseImageHandler {

    public final NativeAdLayout adView;

    public AdImageHandler(NativeAdLayout adView) {
        this.adView = adView;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        adView.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(Exception e) {
        // Ignore
    }
}
