// Stand-in for a Tapdaq native ad image; neither a drawable nor a URL.
package com.tapdaq.sdk.adnetworks;

import android.graphics.drawable.Drawable;

public class TDMediatedNativeAdImage {
    public Drawable getDrawable() {
        return null;
    }

    public String getUrl() {
        return null;
    }
}
