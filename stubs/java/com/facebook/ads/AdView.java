// Stand-in for the Audience Network SDK's banner AdView: a plain FrameLayout that answers no fill unless a test sets AudienceNetworkAds.fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        config.answer(this);
    }

    public static class AdViewLoadConfig extends AdLoadConfig<AdListener> {
        @Override
        public AdViewLoadConfig withAdListener(AdListener listener) {
            super.withAdListener(listener);
            return this;
        }

        @Override
        public AdViewLoadConfig build() {
            return this;
        }
    }
}
