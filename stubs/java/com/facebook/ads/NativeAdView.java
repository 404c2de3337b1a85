// Stand-in for the Audience Network SDK's NativeAdView: renders a native ad as a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public static View render(Context context, NativeAd ad) {
        return new NativeAdView(context);
    }
}
