// Stand-in for the AdMob SDK's banner AdView: a plain FrameLayout that answers no fill unless a test sets MobileAds.fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) l.onAdLoaded();
            else l.onAdFailedToLoad(new LoadAdError());
        });
    }
}
