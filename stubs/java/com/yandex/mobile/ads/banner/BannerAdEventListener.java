// Stand-in for Yandex's banner listener interface, as the app implements it.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

public interface BannerAdEventListener {
    void onAdLoaded();
    void onAdFailedToLoad(AdRequestError error);
    void onLeftApplication();
    void onReturnedToApplication();
}
