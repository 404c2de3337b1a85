// Stand-in for the MoPub SDK's MoPub: holds the switch that makes MoPub loads fill; initialization finishes on the main looper.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    /** Set only by a test: MoPub loads fill instead of answering no fill. */
    public static boolean fill;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
