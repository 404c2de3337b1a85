// Stand-in for a Vungle native (mrec) ad: renders a plain FrameLayout.
package com.vungle.warren;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VungleNativeAd {
    private final Context appContext;

    VungleNativeAd(Context context) {
        appContext = context;
    }

    public View renderNativeView() {
        return new FrameLayout(appContext);
    }
}
