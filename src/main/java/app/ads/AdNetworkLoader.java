/*
 * Loads Facebook Audience Network ads whose placement IDs come from the "facebook" object of
 * AdManager.config, and hands failures to AdManager's fallback chain. Full-screen loads take a
 * context, an optional intent to open after the ad is dismissed, and a fallback index. Rewarded
 * loads fall through to the interstitial until the shared AdManager.sessionCount reaches the
 * configured frequency. Inline loads add the ad view to a LinearLayout container once it loads,
 * and native and native banner loads drop to the MREC and banner views when their placement ID is
 * empty. Every load is asynchronous, and results arrive only through the listeners built here.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;

public class AdNetworkLoader {

    /**
     * Loads a Facebook interstitial and shows it as soon as it loads. A non-null intent makes this
     * a navigation step: a loading dialog stays up until dismissal, when dialogs close and the
     * intent starts. With a null intent the ad simply shows and nothing follows. Errors go to
     * AdManager.fallbackLarge with 1 and the same arguments.
     */
    public static void loadInterstitial(final Context context, final Intent intent, final int index) {
        if (intent != null) {
            DialogHelper.showLoading(context);
        }
        // optString yields an empty string for an absent key, but the "facebook" object itself
        // must exist in AdManager.config for this chain to run.
        final String placementId = AdManager.config.optJSONObject("facebook").optString("interstitial");
        final InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        final InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (intent != null) {
                    DialogHelper.dismissAll();
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdManager.fallbackLarge(1, context, intent, index);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(interstitialAd
                .buildLoadAdConfig()
                .withAdListener(listener)
                .build());
    }

    public static void loadRewarded(final Context context, final Intent intent, final int index) {
        // A missing frequency value reads as 0, so when a rewarded placement exists, the very
        // first call already loads the rewarded ad.
        boolean noRewardedPlacement = AdManager.config.optJSONObject("facebook").optString("rewarded").isEmpty();
        // With no rewarded placement, the counter is not incremented. Otherwise each call counts up.
        // With frequency 3, counts 0, 1 and 2 load interstitials and count 3 loads the rewarded
        // ad. The counter keeps rising until a dismiss resets it to 0.
        if (noRewardedPlacement || AdManager.sessionCount++ < AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
            loadInterstitial(context, intent, index);
            return;
        }
        if (intent != null) {
            DialogHelper.showLoading(context);
        }
        final String placementId = AdManager.config.optJSONObject("facebook").optString("rewarded");
        final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, placementId);
        // The handler keeps the intent and fallback index so it can open the next screen or fall
        // back.
        final RewardedVideoAdHandler adHandler = new RewardedVideoAdHandler(intent, context, index, rewardedVideoAd);
        rewardedVideoAd.loadAd(rewardedVideoAd
                .buildLoadAdConfig()
                .withAdListener(adHandler)
                .build());
    }

    /**
     * Loads a Facebook native ad whose result goes to NativeAdRenderListener together with the
     * container and fallback index; an empty native placement skips straight to loadMrec.
     */
    public static void loadNative(final LinearLayout container, int index) {
        final Context context = container.getContext();
        String placementId = AdManager.config.optJSONObject("facebook").optString("native");
        if (placementId.isEmpty()) {
            loadMrec(container, index);
        } else {
            final NativeAd nativeAd = new NativeAd(context, placementId);
            nativeAd.loadAd(nativeAd
                    .buildLoadAdConfig()
                    .withAdListener(new NativeAdRenderListener(container, index, nativeAd))
                    .build());
        }
    }

    /**
     * Loads a 250-dp-high Facebook rectangle view and adds it to the container only after it
     * loads, so a failed load leaves the container untouched before the fallback runs.
     */
    public static void loadMrec(final LinearLayout container, final int index) {
        Context context = container.getContext();
        String placementId = AdManager.config.optJSONObject("facebook").optString("mrec");
        final AdView adView = new AdView(context, placementId, AdSize.RECTANGLE_HEIGHT_250);
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors pass 1 to fallbackMedium, keeping the same container and fallback index.
                AdManager.fallbackMedium(1, container, index);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // ignored
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // ignored
            }
        };
        AdView.AdViewLoadConfig config = adView
                .buildLoadAdConfig()
                .withAdListener(listener)
                .build();
        adView.loadAd(config);
    }

    /**
     * Follows the same pattern as loadNative for the native banner slot: an empty nativebanner
     * placement goes to loadBanner, and otherwise NativeBannerListener handles the result.
     */
    public static void loadNativeBanner(final LinearLayout container, int index) {
        Context context = container.getContext();
        String placementId = AdManager.config.optJSONObject("facebook").optString("nativebanner");
        if (placementId.isEmpty()) {
            loadBanner(container, index);
        } else {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, placementId);
            nativeBannerAd.loadAd(nativeBannerAd
                    .buildLoadAdConfig()
                    .withAdListener(new NativeBannerListener(container, index, nativeBannerAd))
                    .build());
        }
    }

    /**
     * Loads a 50-dp-high Facebook banner view that is added to the container only on load; on
     * error, the small fallback chain takes over through AdManager.fallbackSmall.
     */
    public static void loadBanner(final LinearLayout container, final int index) {
        Context context = container.getContext();
        String placementId = AdManager.config.optJSONObject("facebook").optString("banner");
        final AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors pass 1 to fallbackSmall, keeping the same container and fallback index.
                AdManager.fallbackSmall(1, container, index);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // ignored
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // ignored
            }
        };
        AdView.AdViewLoadConfig config = adView
                .buildLoadAdConfig()
                .withAdListener(listener)
                .build();
        adView.loadAd(config);
    }

    /**
     * Holds the characters of the https scheme prefix as a char array.
     */
    public static final char[] HTTPS_PREFIX = new char[]{'h', 't', 't', 'p', 's', ':', '/', '/'};
}
