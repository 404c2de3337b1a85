/*
 * Yandex native ad load listener for an inline slot. A loaded ad is bound to a new template
 * NativeBannerView and appended to the container, and a failure passes the same container and
 * fallback index to loadYandexBannerAd.
 */
package app.ads;

import android.widget.LinearLayout;

import com.smaato.sdk.SdkBase;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class YandexNativeBannerListener implements NativeAdLoadListener {
    public final LinearLayout container;
    public final int index;

    public YandexNativeBannerListener(LinearLayout container, int index) {
        this.container = container;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // On load failure, the same container and fallback index are handed on.
        SdkBase.AdNetworkLoaders.loadYandexBannerAd(container, index);
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // A fresh view is created for each load, so a second load into the same container adds a
        // second banner beside the first.
        NativeBannerView bannerView = new NativeBannerView(container.getContext());
        bannerView.setAd(nativeAd);
        container.addView(bannerView);
    }
}
