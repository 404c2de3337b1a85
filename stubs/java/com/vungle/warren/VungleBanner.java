// Stand-in for Vungle's banner view: a plain FrameLayout.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    VungleBanner(Context context) {
        super(context);
    }

    /** Stops the ad; the view stays where it is. */
    public void destroyAd() {}
}
