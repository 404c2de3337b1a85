// Stand-in for Yandex's native load listener interface, as the app implements it.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdFailedToLoad(AdRequestError error);
    void onAdLoaded(NativeAd nativeAd);
}
