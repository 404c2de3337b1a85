package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;
import org.torsavio.ads.AdMobAds;

public class AdmobBannerFallbackListener extends AdListener {
    public final LinearLayout layout;
    public final int index;

    public AdmobBannerFallbackListener(LinearLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
        // On failure, the same layout and fallback index are passed on to a large banner instead.
        AdMobAds.showLargeBanner(layout, index);
    }
}
