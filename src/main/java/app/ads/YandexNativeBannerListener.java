package app.ads;

import android.widget.LinearLayout;

import com.smaato.sdk.SdkBase;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class YandexNativeBannerListener implements NativeAdLoadListener {
    public final LinearLayout container;
    public final int slot;

    public YandexNativeBannerListener(LinearLayout container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // On load failure, the same container and slot are handed on.
        SdkBase.AdNetworkLoaders.loadYandexBannerAd(container, slot);
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // A new banner view is added for every loaded ad. Earlier views in the container stay.
        NativeBannerView bannerView = new NativeBannerView(container.getContext());
        bannerView.setAd(nativeAd);
        container.addView(bannerView);
    }
}
