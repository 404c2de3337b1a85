// Stand-in for the MoPub SDK's MoPubNative: answers no fill unless a test sets MoPub.fill.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubNative {
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Takes a MoPubStaticNativeAdRenderer, FacebookAdRenderer or GooglePlayServicesAdRenderer. */
    public void registerAdRenderer(Object renderer) {
    }

    public void makeRequest(RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.fill) listener.onNativeLoad(new NativeAd());
            else listener.onNativeFail(NativeErrorCode.NO_FILL);
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd ad);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
