// Stand-in for the Tapdaq SDK singleton: loads answer no fill unless a test sets Tapdaq.fill; a shown ad closes at once.
package com.tapdaq.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class Tapdaq {
    /** Set only by a test: loads fill instead of failing. */
    public static boolean fill;

    private static final Tapdaq INSTANCE = new Tapdaq();
    private final TapdaqConfig config = new TapdaqConfig();

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Answers a load: loaded when fill is set, no fill otherwise. */
    static void answer(TMAdListener listener) {
        post(() -> {
            if (fill) listener.didLoad();
            else listener.didFailToLoad(new TMAdError());
        });
    }

    public TapdaqConfig config() {
        return config;
    }

    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config, TMInitListener listener) {
        post(listener::didInitialise);
    }

    public void loadVideo(Activity activity, String placement, TMAdListener listener) {
        answer(listener);
    }

    public void showVideo(Activity activity, String placement, TMAdListener listener) {
        post(listener::didClose);
    }

    public void loadRewardedVideo(Activity activity, String placement, TMAdListener listener) {
        answer(listener);
    }

    public void showRewardedVideo(Activity activity, String placement, TMAdListener listener) {
        post(listener::didClose);
    }

    public void loadMediatedNativeAd(Activity activity, String placement, TDMediatedNativeAdOptions options, TMAdListener listener) {
        post(() -> {
            if (fill) listener.didLoad(new TDMediatedNativeAd());
            else listener.didFailToLoad(new TMAdError());
        });
    }
}
