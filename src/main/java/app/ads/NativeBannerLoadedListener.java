/*
 * Shows each loaded AdMob native ad as a banner, wrapping it in a new AdMobAds.NativeAdContainer
 * inflated from the admob_native_banner layout and appending that to the container.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import org.torsavio.ads.AdMobAds;

import toca.life.mars.R;

public final class NativeBannerLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final LinearLayout container;

    public NativeBannerLoadedListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdMobAds.NativeAdContainer adContainer = new AdMobAds.NativeAdContainer(container.getContext(), R.layout.admob_native_banner);
        adContainer.setNativeAd(nativeAd);
        container.addView(adContainer);
    }
}
