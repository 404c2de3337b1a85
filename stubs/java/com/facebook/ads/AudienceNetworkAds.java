// Stand-in for the Audience Network SDK's AudienceNetworkAds: holds the switch that makes its loads fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** Set only by a test: Audience Network loads fill instead of answering no fill. */
    public static boolean fill;

    public static void initialize(Context context) {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
