// Stand-in for Yandex's interstitial listener interface, as the app implements it.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdEventListener {
    void onAdLoaded();
    void onAdFailedToLoad(AdRequestError error);
    void onAdShown();
    void onAdDismissed();
    void onLeftApplication();
    void onReturnedToApplication();
}
