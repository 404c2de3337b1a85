/*
 * Puts a loaded Tapdaq banner into its layout. A load failure instead passes the layout and
 * fallback index to AdManager.fallbackMedium with the constant 6, so the same space can be filled
 * another way.
 */
package app.ads;

import android.widget.LinearLayout;

import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TapdaqBannerListener extends TMAdListener {
    public final LinearLayout layout;
    public final TMBannerAdView bannerView;
    public final int index;

    public TapdaqBannerListener(LinearLayout layout, TMBannerAdView bannerView, int index) {
        this.layout = layout;
        this.bannerView = bannerView;
        this.index = index;
    }

    @Override
    public void didLoad() {
        layout.addView(bannerView);
    }

    @Override
    public void didFailToLoad(TMAdError error) {
        AdManager.fallbackMedium(6, layout, index);
    }
}
