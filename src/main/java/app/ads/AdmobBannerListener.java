package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;
import org.torsavio.ads.AdMobAds;

public class AdmobBannerListener extends AdListener {
    public final LinearLayout layout;
    public final int index;

    public AdmobBannerListener(LinearLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
        // On failure, the same layout and fallback index fall back to a rectangle banner.
        AdMobAds.showRectangleBanner(layout, index);
    }
}
