// Stand-in for Yandex's native ad loader: loads answer no fill unless a test sets MobileAds.fill.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Ignores the request configuration, unlike the Yandex SDK; a successful load hands over an empty
 * NativeAd.
 */
public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {}

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) listener.onAdLoaded(new NativeAd());
            else listener.onAdFailedToLoad(new AdRequestError());
        });
    }
}
