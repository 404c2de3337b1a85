// Stand-in for the MoPub SDK's native NativeAd: a filled ad with no assets.
package com.mopub.nativeads;

public class NativeAd {
}
