// Stand-in for the Yandex Mobile Ads entry point: holds the fill switch; loads answer no fill unless a test sets MobileAds.fill.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Set only by a test: Yandex loads (banners, interstitials, natives, rewarded) fill instead of failing. */
    public static boolean fill;

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
