// Stand-in for the Audience Network SDK's NativeBannerAdView: renders a native banner as a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeBannerAdView extends FrameLayout {
    public NativeBannerAdView(Context context) {
        super(context);
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new NativeBannerAdView(context);
    }

    public enum Type {
        HEIGHT_100
    }
}
