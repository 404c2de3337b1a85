// Stand-in for an Appodeal native ad; Appodeal.cache makes one when Appodeal.fill is set.
package com.appodeal.ads;

public class NativeAd {
}
