// Stand-in for the Appodeal SDK entry point: every load answers no fill unless a test sets Appodeal.fill.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    // Ad types are bit flags; initialize(..., 647, ...) covers all five.
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    /** Set only by a test: loads fill instead of failing. */
    public static boolean fill;

    static int initialized;
    static BannerCallbacks bannerCallbacks;
    static InterstitialCallbacks interstitialCallbacks;
    static RewardedVideoCallbacks rewardedCallbacks;
    static NativeCallbacks nativeCallbacks;
    static final List<NativeAd> nativeAds = new ArrayList<>();

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        initialized |= adTypes;
    }

    public static boolean isInitialized(int adType) {
        return (initialized & adType) != 0;
    }

    public static void disableLocationPermissionCheck() {}

    public static void disableWriteExternalStoragePermissionCheck() {}

    /**
     * Ignored here, so nothing loads unless cache is called; in Appodeal, auto-cache (on by
     * default) loads ads by itself after initialize.
     */
    public static void setAutoCache(int adTypes, boolean autoCache) {}

    public static void setBannerCallbacks(BannerCallbacks callbacks) { bannerCallbacks = callbacks; }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) { interstitialCallbacks = callbacks; }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) { rewardedCallbacks = callbacks; }

    public static void setNativeCallbacks(NativeCallbacks callbacks) { nativeCallbacks = callbacks; }

    public static void setNativeAdType(Native.NativeAdType type) {}

    public static void setRequiredNativeMediaAssetType(Native.MediaAssetType type) {}

    public static View getBannerView(Activity activity) {
        return new FrameLayout(activity);
    }

    /** Loads the given type; the callbacks registered at answer time hear the result. */
    public static void cache(Activity activity, int adType) {
        post(() -> {
            if (adType == INTERSTITIAL) {
                if (fill) interstitialCallbacks.onInterstitialLoaded(false);
                else interstitialCallbacks.onInterstitialFailedToLoad();
            } else if (adType == REWARDED_VIDEO) {
                if (fill) rewardedCallbacks.onRewardedVideoLoaded(false);
                else rewardedCallbacks.onRewardedVideoFailedToLoad();
            } else if (adType == NATIVE) {
                if (fill) {
                    nativeAds.add(new NativeAd());
                    nativeCallbacks.onNativeLoaded();
                } else nativeCallbacks.onNativeFailedToLoad();
            }
        });
    }

    /** A banner loads when shown; a loaded full-screen ad shows and closes at once. */
    public static void show(Activity activity, int adType) {
        // Interstitial and rewarded shows here fire shown and closed whether or not an ad was
        // loaded, with a fixed reward of 1 "reward" and banner height of 50; Appodeal shows only a
        // loaded ad and reports false otherwise.
        post(() -> {
            if (adType == BANNER_VIEW) {
                if (fill) {
                    bannerCallbacks.onBannerLoaded(50, false);
                    bannerCallbacks.onBannerShown();
                } else bannerCallbacks.onBannerFailedToLoad();
            } else if (adType == INTERSTITIAL) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            } else if (adType == REWARDED_VIDEO) {
                rewardedCallbacks.onRewardedVideoShown();
                rewardedCallbacks.onRewardedVideoFinished(1, "reward");
                rewardedCallbacks.onRewardedVideoClosed(true);
            }
        });
    }

    /** Hands out at most count loaded native ads, each once. */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> taken = new ArrayList<>(nativeAds.subList(0, Math.min(count, nativeAds.size())));
        nativeAds.removeAll(taken);
        return taken;
    }
}
