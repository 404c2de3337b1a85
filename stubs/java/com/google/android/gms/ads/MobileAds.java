// Stand-in for the AdMob SDK's MobileAds: holds the switch that makes AdMob loads fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Set only by a test: AdMob loads fill instead of answering no fill. */
    public static boolean fill;

    public static void initialize(Context context) {
    }
}
