// Stand-in for the Audience Network SDK's InterstitialAd: answers no fill unless a test sets AudienceNetworkAds.fill; a shown ad reports displayed and dismissed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        config.answer(this);
    }

    public boolean isAdLoaded() {
        return AudienceNetworkAds.fill;
    }

    public void show() {
        AudienceNetworkAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
