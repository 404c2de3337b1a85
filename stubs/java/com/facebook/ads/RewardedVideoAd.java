// Stand-in for the Audience Network SDK's RewardedVideoAd: answers no fill unless a test sets AudienceNetworkAds.fill; a shown video completes and closes at once.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public AdLoadConfig<RewardedVideoAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<RewardedVideoAdListener> config) {
        listener = config.listener;
        config.answer(this);
    }

    public boolean isAdLoaded() {
        return AudienceNetworkAds.fill;
    }

    public void show() {
        AudienceNetworkAds.post(() -> {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
    }
}
