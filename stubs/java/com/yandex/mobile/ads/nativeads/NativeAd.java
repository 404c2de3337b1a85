// Stand-in for a Yandex native ad; NativeAdLoader makes one when MobileAds.fill is set.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
}
