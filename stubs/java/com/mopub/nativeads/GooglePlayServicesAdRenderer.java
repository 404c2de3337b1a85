// Stand-in for the MoPub AdMob adapter's renderer.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer {
    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder binder) {
    }
}
