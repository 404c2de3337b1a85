// Stand-in for the MoPub SDK's MoPubRewardedAds: answers no fill unless a test sets MoPub.fill; a shown ad reports started and closed at once.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;

    public static void setRewardedAdListener(MoPubRewardedAdListener l) {
        listener = l;
    }

    public static void loadRewardedAd(String adUnitId) {
        MoPubRewardedAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.fill) l.onRewardedAdLoadSuccess(adUnitId);
            else l.onRewardedAdLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
        });
    }

    public static void showRewardedAd(String adUnitId) {
        MoPubRewardedAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onRewardedAdStarted(adUnitId);
            l.onRewardedAdClosed(adUnitId);
        });
    }
}
