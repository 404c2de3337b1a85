/*
 * Listener for an Audience Network native banner. On load it renders the ad into the container
 * with the HEIGHT_100 template. On error it passes the same container and fallback index to
 * AdNetworkLoader.loadBanner. Its other callbacks do nothing.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class NativeBannerListener implements NativeAdListener {
    public final LinearLayout container;
    public final int index;
    public final NativeBannerAd nativeAd;

    public NativeBannerListener(LinearLayout banner, int index, NativeBannerAd nativeAd) {
        this.container = banner;
        this.index = index;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdNetworkLoader.loadBanner(container, index);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeBannerAdView.render(container.getContext(), nativeAd, NativeBannerAdView.Type.HEIGHT_100);
        // Appends the rendered view without clearing the container first.
        container.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
