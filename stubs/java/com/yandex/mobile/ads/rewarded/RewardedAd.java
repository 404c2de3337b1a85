// Stand-in for Yandex's rewarded ad: loads answer no fill unless a test sets MobileAds.fill; a shown ad rewards and closes at once.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public RewardedAd(Context context) {}

    public void setBlockId(String blockId) {}

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new AdRequestError());
        });
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShown();
            listener.onRewarded(new Reward());
            listener.onAdDismissed();
        });
    }
}
