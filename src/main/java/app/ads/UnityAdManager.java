package app.ads;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Entry points for Unity Ads banners, interstitials and rewarded videos. Every failure path hands
 * the same layout or intent and fallback index on to an AdManager fallback, so the caller's flow
 * continues.
 */
public class UnityAdManager {

    public final static char[] letters = {'a', 'c', 't', 'o', 'z'};

    // Loads a Unity Ads banner into a LinearLayout
    public static void loadBanner(final LinearLayout layout, final int index) {
        // The banner is built on the activity found from the layout's context, on the "banner"
        // placement at a fixed 320 by 50 size.
        final BannerView banner = new BannerView(DialogHelper.findActivity(layout.getContext()), "banner", new UnityBannerSize(320, 50));
        banner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                // Nothing is added to the layout until the ad loads, so a failed load leaves the
                // layout empty for the fallback.
                layout.addView(banner); // Called when the banner is loaded.
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                // This is the only difference from loadBannerFallback, which continues with
                // fallbackMedium instead.
                AdManager.fallbackSmall(4, layout, index);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                // Called when a banner is clicked.
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
                // Called when a user is taken outside the application.
            }
        });

        banner.load();
    }

    // Loads a Unity Ads interstitial
    public static void showInterstitial(Context context, Intent intent, int index) {
        // A null intent means there is no destination. No loading dialog is shown, and the show
        // listeners start nothing afterwards.
        if (intent != null) {
            DialogHelper.showLoading(context);
        }
        UnityAds.load("video", new VideoLoadListener(context, intent, index));
    }

    // Loads a Unity Ads rewarded or falls back to interstitial if the rewarded frequency has not been reached.
    public static void showRewardedOrInterstitial(Context context, Intent intent, int index) {
        // The counter advances only when Unity rewarded is enabled, and the value before the
        // increment is compared. With a rewarded frequency of 3, calls at counts 0, 1 and 2 get
        // interstitials and the call at count 3 tries rewarded.
        if (AdManager.config.optJSONObject("unity").optBoolean("rewarded") && AdManager.sessionCount++ >= AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
            if (intent != null) {
                DialogHelper.showLoading(context);
            }
            UnityAds.load("rewardedVideo", new RewardedLoadListener(context, intent, index));
        } else {
            showInterstitial(context, intent, index);
        }
    }

    /**
     * Same as loadBanner, except that a failed load continues with fallbackMedium.
     */
    public static void loadBannerFallback(final LinearLayout layout, final int index) {
        final BannerView banner = new BannerView(DialogHelper.findActivity(layout.getContext()), "banner", new UnityBannerSize(320, 50));
        banner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                layout.addView(banner); // Called when the banner is loaded.
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                AdManager.fallbackMedium(4, layout, index);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                // Called when a banner is clicked.
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
                // Called when a user is taken outside the application.
            }
        });

        banner.load();
    }
}
