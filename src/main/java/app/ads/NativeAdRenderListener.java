package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Renders a loaded native ad into the given layout. The fallback index is used only for the MREC
 * fallback.
 */
public class NativeAdRenderListener implements NativeAdListener {

    public final int index;
    public final NativeAd nativeAd;
    public final LinearLayout layout;

    public NativeAdRenderListener(LinearLayout layout, int index, NativeAd nativeAd) {
        this.layout = layout;
        this.index = index;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeAdView.render(layout.getContext(), nativeAd);
        // Full parent width, with a fixed height of 800 pixels.
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
        layout.addView(adView, adParams);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The same layout and fallback index go to the MREC loader instead.
        AdNetworkLoader.loadMrec(layout, index);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
