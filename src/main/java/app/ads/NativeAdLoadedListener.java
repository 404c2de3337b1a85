/*
 * Shows each loaded AdMob native ad by wrapping it in a new AdMobAds.NativeAdContainer built from
 * the container's context and appending that to the container, so every callback adds one more
 * view.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import org.torsavio.ads.AdMobAds;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final LinearLayout container;

    public NativeAdLoadedListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdMobAds.NativeAdContainer adContainer = new AdMobAds.NativeAdContainer(container.getContext());
        adContainer.setNativeAd(nativeAd);
        container.addView(adContainer);
    }
}
