// Stand-in for the Vungle SDK entry point: loads answer no fill unless a test sets Vungle.fill; a played ad ends at once.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public class Vungle {
    /** Set only by a test: loads fill (and ads are playable) instead of failing. */
    public static boolean fill;

    static Context appContext;

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void init(String appId, Context context, InitCallback callback) {
        appContext = context;
        post(callback::onSuccess);
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        post(() -> {
            if (fill) callback.onAdLoad(placementId);
            else callback.onError(placementId, new VungleException());
        });
    }

    public static boolean canPlayAd(String placementId) {
        return fill;
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        post(() -> {
            callback.onAdStart(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }

    /** The loaded native ad, or null when nothing filled. */
    public static VungleNativeAd getNativeAd(String placementId, AdConfig config, PlayAdCallback callback) {
        return fill ? new VungleNativeAd(appContext) : null;
    }
}
