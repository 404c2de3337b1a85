// Stand-in for Yandex's banner view: a plain FrameLayout whose load answers no fill unless a test sets MobileAds.fill.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Ignores block ID, size and request, unlike the Yandex SDK; each load succeeds or fails by
 * MobileAds.fill alone.
 */
public class BannerAdView extends FrameLayout {
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {}

    public void setAdSize(AdSize size) {}

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new AdRequestError());
        });
    }
}
