// Stand-in for the Audience Network SDK's load configs: keeps the listener; a load answers no fill unless a test sets AudienceNetworkAds.fill.
package com.facebook.ads;

public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }

    void answer(Ad ad) {
        L l = listener;
        AudienceNetworkAds.post(() -> {
            if (AudienceNetworkAds.fill) l.onAdLoaded(ad);
            else l.onError(ad, new AdError());
        });
    }
}
