/*
 * Full-screen callback for an AdMobAppOpen ad that maintains the shared static isShowing flag. The
 * flag is set when the ad shows. On dismissal, the held ad is cleared, the flag is reset and
 * loadAd is called so a fresh ad gets loaded. A show failure leaves all of this state unchanged.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;
import org.torsavio.ads.AdMobAds;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AdMobAds.AdMobAppOpen appOpen;

    public AppOpenAdCallback(AdMobAds.AdMobAppOpen appOpen) {
        this.appOpen = appOpen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpen.appOpenAd = null;
        AdMobAds.AdMobAppOpen.isShowing = false;
        appOpen.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        // ignored
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdMobAds.AdMobAppOpen.isShowing = true;
    }
}
