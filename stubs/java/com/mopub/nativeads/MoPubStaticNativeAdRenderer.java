// Stand-in for the MoPub SDK's static native renderer.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
    }
}
