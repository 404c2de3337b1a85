// Stand-in for Yandex's rewarded listener interface, as the app implements it.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface RewardedAdEventListener {
    void onAdDismissed();
    void onAdShown();
    void onAdFailedToLoad(AdRequestError error);
    void onAdLoaded();
    void onReturnedToApplication();
    void onLeftApplication();
    void onRewarded(Reward reward);
}
