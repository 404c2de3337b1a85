// Stand-in for the StartApp SDK setup class: holds the fill and display switches; loads answer no fill unless a test sets StartAppSDK.fill.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /** Set only by a test: StartApp loads (full-screen ads, banners, mrecs) fill instead of failing. */
    public static boolean fill;
    /** Set only by a test: a received full-screen ad fails to display. */
    public static boolean displayFails;

    public static void init(Context context, String appId, boolean returnAds) {}

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {}
}
