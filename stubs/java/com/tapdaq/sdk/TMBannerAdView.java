// Stand-in for Tapdaq's banner view: a plain FrameLayout whose load answers no fill unless a test sets Tapdaq.fill.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TMBannerAdView extends FrameLayout {
    public TMBannerAdView(Context context) {
        super(context);
    }

    public void load(Activity activity, String placement, TMBannerAdSizes size, TMAdListener listener) {
        Tapdaq.answer(listener);
    }
}
