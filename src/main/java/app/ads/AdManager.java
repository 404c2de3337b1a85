/*
 * Picks and launches ads for three slots from one shared JSON config. The full-screen "large" slot
 * ends by starting the caller's Intent, while the "medium" and "small" slots fill a LinearLayout.
 * Each show method counts calls against a per-slot delay. On a match it picks a random network
 * code from networks.<slot> and hands it to that network's loader with index -1. The matching
 * fallback method walks fallback.<slot> from the given position and skips the failed code.
 * initSdks starts the configured SDKs, loadPromo fills a promo WebView, and launchWithLocker may
 * send the large path through LockerActivity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import vendor.mediation.setup.IronSourceHelper;
import vendor.push.OneSignalHelper;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.smaato.sdk.SdkBase;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.tapdaq.sdk.STATUS;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.common.InitializationListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.torsavio.ads.AdMobAds;
import org.torsavio.ads.LockerActivity;
import org.torsavio.ads.WebViewActivity;

public class AdManager {
    /**
     * Shared config read by every method here. It starts empty, so until it is filled every
     * section lookup is null: launchLarge just starts the Intent and the layout slots stay
     * untouched.
     */
    public static JSONObject config = new JSONObject();
    public static JSONObject extras = new JSONObject();
    public static JSONArray queue = new JSONArray();

    public static void launchLarge(Context c, Intent i) {
        // When "networks" is present, a "delay" object is also required, because it is read
        // without a null check.
        if (!config.isNull("networks")) {
            // an ad is only shown once the counter reaches the configured delay
            if (largeCounter++ == config.optJSONObject("delay").optInt("large")) {
                // The index is floor(random × length), so 0 to length−1. For an empty list,
                // optInt(0) gives 0, which lands in default and just starts the Intent. Passing -1
                // makes a later fallback begin at position 0.
                switch (config.optJSONObject("networks").optJSONArray("large").optInt((int) Math.floor(Math.random() * config.optJSONObject("networks").optJSONArray("large").length()))) {
                    case 99:
                        SdkBase.AdNetworkLoaders.launchWebLargeAd(c, i);
                        break;
                    case 1:
                        AdNetworkLoader.loadRewarded(c, i, -1);
                        break;
                    case 2:
                        SdkBase.AdNetworkLoaders.loadYandexRewarded(c, i, -1);
                        break;
                    case 3:
                        if (i != null) DialogHelper.showLoading(c);
                        StartAppAd ad = new StartAppAd(c);
                        ad.loadAd(new StartAppAdListener(ad, i, c, -1));
                        break;
                    case 4:
                        UnityAdManager.showRewardedOrInterstitial(c, i, -1);
                        break;
                    case 5:
                        AdMobAds.showRewarded(c, i, -1);
                        break;
                    case 6:
                        SdkBase.AdNetworkLoaders.loadTapdaqRewarded(c, i, -1);
                        break;
                    case 7:
                        SdkBase.AdNetworkLoaders.loadAppodealRewarded(c, i, -1);
                        break;
                    case 8:
                        SdkBase.AdNetworkLoaders.loadMoPubRewarded(c, i, -1);
                        break;
                    case 9:
                        SdkBase.AdNetworkLoaders.loadIronSourceRewarded(c, i, -1);
                        break;
                    case 10:
                        SdkBase.AdNetworkLoaders.loadVungleInterstitial(c, i, -1);
                        break;
                    default:
                        if (i != null) c.startActivity(i);
                }
                largeCounter = 0;
            } else if (i != null) c.startActivity(i);
        } else if (i != null) c.startActivity(i);
    }

    /**
     * Recovers the large slot after a network fails. index is the position the failed attempt came
     * from, and each dispatch passes its own position on, so repeated failures move forward
     * through fallback.large. Example with fallback.large = [5, 1, 3] after network 5 fails from
     * launchLarge: position 0 holds 5 and is skipped, and position 1 loads code 1 with index 1. If
     * that fails too, position 2 loads code 3. A further failure reaches position 3, past the end,
     * and the Intent is started.
     */
    public static void fallbackLarge(final int network, final Context c, final Intent i, int index) {
        // Closes any loading dialog left open by the failed attempt before the next network shows
        // its own.
        DialogHelper.dismissAll();
        index++;
        if (!config.isNull("fallback") && index < config.optJSONObject("fallback").optJSONArray("large").length()) {
            // skip the network that just failed
            if (config.isNull("fallback") || config.optJSONObject("fallback").optJSONArray("large").optInt(index) == network) {
                // The recursion ends because index grows by one on each call and the length bound
                // is checked first.
                fallbackLarge(network, c, i, index);
            } else {
                switch (config.optJSONObject("fallback").optJSONArray("large").optInt(index)) {
                    case 99:
                        SdkBase.AdNetworkLoaders.launchWebLargeAd(c, i);
                        break;
                    case 1:
                        AdNetworkLoader.loadRewarded(c, i, index);
                        break;
                    case 2:
                        SdkBase.AdNetworkLoaders.loadYandexRewarded(c, i, index);
                        break;
                    case 3:
                        if (i != null) DialogHelper.showLoading(c);
                        StartAppAd ad = new StartAppAd(c);
                        ad.loadAd(new StartAppAdListener(ad, i, c, index));
                        break;
                    case 4:
                        UnityAdManager.showRewardedOrInterstitial(c, i, index);
                        break;
                    case 5:
                        AdMobAds.showRewarded(c, i, index);
                        break;
                    case 6:
                        SdkBase.AdNetworkLoaders.loadTapdaqRewarded(c, i, index);
                        break;
                    case 7:
                        SdkBase.AdNetworkLoaders.loadAppodealRewarded(c, i, index);
                        break;
                    case 8:
                        SdkBase.AdNetworkLoaders.loadMoPubRewarded(c, i, index);
                        break;
                    case 9:
                        SdkBase.AdNetworkLoaders.loadIronSourceRewarded(c, i, index);
                        break;
                    case 10:
                        SdkBase.AdNetworkLoaders.loadVungleInterstitial(c, i, index);
                        break;
                    default:
                        if (i != null) c.startActivity(i);
                }
            }
        } else {
            // With the list exhausted or absent the user still reaches the target screen; with a
            // null Intent nothing more happens.
            if (i != null) {
                DialogHelper.dismissAll();
                c.startActivity(i);
            }
        }
    }

    /**
     * Per-slot counts of calls since the last shown ad, compared with delay.large, delay.small and
     * delay.medium. Being static, they span the whole process and every screen that uses the slot.
     */
    public static int largeCounter = 0;
    public static int smallCounter = 0;
    public static int mediumCounter = 0;

    public static void showMedium(LinearLayout l) {
        // The short-circuit leaves mediumCounter unchanged while "networks" is absent. The same
        // post-increment rule as launchLarge applies, so delay.medium = 0 shows an ad on every
        // call.
        if (!config.isNull("networks") && mediumCounter++ == config.optJSONObject("delay").optInt("medium")) {
            // The layout is cleared before dispatch, so a code that matches no case, such as the 0
            // from an empty list, leaves it empty.
            l.removeAllViews();
            switch (config.optJSONObject("networks").optJSONArray("medium").optInt((int) Math.floor(Math.random() * config.optJSONObject("networks").optJSONArray("medium").length()))) {
                case 99:
                    SdkBase.AdNetworkLoaders.loadWebMedium(l);
                    break;
                case 1:
                    AdNetworkLoader.loadNative(l, -1);
                    break;
                case 2:
                    SdkBase.AdNetworkLoaders.loadYandexNative(l, -1);
                    break;
                case 3:
                    SdkBase.AdNetworkLoaders.loadStartAppMrec(l, -1);
                    break;
                case 4:
                    UnityAdManager.loadBannerFallback(l, -1);
                    break;
                case 5:
                    AdMobAds.showNativeAd(l, -1);
                    break;
                case 6:
                    SdkBase.AdNetworkLoaders.loadTapdaqNative(l, -1);
                    break;
                case 7:
                    SdkBase.AdNetworkLoaders.loadAppodealNative(l, -1);
                    break;
                case 8:
                    SdkBase.AdNetworkLoaders.loadMoPubNative(l, -1);
                    break;
                case 9:
                    SdkBase.AdNetworkLoaders.loadIronSourceLargeBanner(l, -1);
                    break;
                case 10:
                    SdkBase.AdNetworkLoaders.loadVungleMrec(l, -1);
                    break;
            }
            mediumCounter = 0;
        }
    }

    /**
     * Same walk as fallbackLarge over fallback.medium, starting at index + 1 and skipping the
     * failed code. Once the list is used up it does nothing, since this slot has no Intent to fall
     * back to.
     */
    public static void fallbackMedium(final int network, final LinearLayout l, int index) {
        if (!config.isNull("fallback") && ++index < config.optJSONObject("fallback").optJSONArray("medium").length()) {
            if (config.isNull("fallback") || config.optJSONObject("fallback").optJSONArray("medium").optInt(index) == network) {
                fallbackMedium(network, l, index);
            } else {
                // The layout is cleared only here, when a next network is tried; running out of
                // the list leaves the layout as it is.
                l.removeAllViews();
                switch (config.optJSONObject("fallback").optJSONArray("medium").optInt(index)) {
                    case 99:
                        SdkBase.AdNetworkLoaders.loadWebMedium(l);
                        break;
                    case 1:
                        AdNetworkLoader.loadNative(l, index);
                        break;
                    case 2:
                        SdkBase.AdNetworkLoaders.loadYandexNative(l, index);
                        break;
                    case 3:
                        SdkBase.AdNetworkLoaders.loadStartAppMrec(l, index);
                        break;
                    case 4:
                        UnityAdManager.loadBannerFallback(l, index);
                        break;
                    case 5:
                        AdMobAds.showNativeAd(l, index);
                        break;
                    case 6:
                        SdkBase.AdNetworkLoaders.loadTapdaqNative(l, index);
                        break;
                    case 7:
                        SdkBase.AdNetworkLoaders.loadAppodealNative(l, index);
                        break;
                    case 8:
                        SdkBase.AdNetworkLoaders.loadMoPubNative(l, index);
                        break;
                    case 9:
                        SdkBase.AdNetworkLoaders.loadIronSourceLargeBanner(l, index);
                        break;
                    case 10:
                        SdkBase.AdNetworkLoaders.loadVungleMrec(l, index);
                        break;
                }
            }
        }
    }

    /**
     * Mirrors showMedium with delay.small and networks.small, sending each code to that network's
     * small-format loader.
     */
    public static void showSmall(LinearLayout l) {
        if (!config.isNull("networks") && smallCounter++ == config.optJSONObject("delay").optInt("small")) {
            l.removeAllViews();
            switch (config.optJSONObject("networks").optJSONArray("small").optInt((int) Math.floor(Math.random() * config.optJSONObject("networks").optJSONArray("small").length()))) {
                case 99:
                    SdkBase.AdNetworkLoaders.loadWebSmall(l);
                    break;
                case 1:
                    AdNetworkLoader.loadNativeBanner(l, -1);
                    break;
                case 2:
                    SdkBase.AdNetworkLoaders.loadYandexBanner(l, -1);
                    break;
                case 3:
                    SdkBase.AdNetworkLoaders.loadStartAppBanner(l, -1);
                    break;
                case 4:
                    UnityAdManager.loadBanner(l, -1);
                    break;
                case 5:
                    AdMobAds.showNativeBanner(l, -1);
                    break;
                case 6:
                    SdkBase.AdNetworkLoaders.loadTapdaqBanner(l, -1);
                    break;
                case 7:
                    SdkBase.AdNetworkLoaders.loadAppodealBanner(l, -1);
                    break;
                case 8:
                    SdkBase.AdNetworkLoaders.loadMoPubBanner(l, -1);
                    break;
                case 9:
                    SdkBase.AdNetworkLoaders.loadIronSourceBanner(l, -1);
                    break;
                case 10:
                    SdkBase.AdNetworkLoaders.loadVungleBanner(l, -1);
                    break;
            }
            smallCounter = 0;
        }
    }

    /**
     * Walks fallback.small like fallbackMedium; a position at or past the list end ends the chain
     * silently.
     */
    public static void fallbackSmall(final int network, final LinearLayout l, int index) {
        if (!config.isNull("fallback") && ++index < config.optJSONObject("fallback").optJSONArray("small").length()) {
            if (config.isNull("fallback") || config.optJSONObject("fallback").optJSONArray("small").optInt(index) == network) {
                fallbackSmall(network, l, index);
            } else {
                l.removeAllViews();
                switch (config.optJSONObject("fallback").optJSONArray("small").optInt(index)) {
                    case 99:
                        SdkBase.AdNetworkLoaders.loadWebSmall(l);
                        break;
                    case 1:
                        AdNetworkLoader.loadNativeBanner(l, index);
                        break;
                    case 2:
                        SdkBase.AdNetworkLoaders.loadYandexBanner(l, index);
                        break;
                    case 3:
                        SdkBase.AdNetworkLoaders.loadStartAppBanner(l, index);
                        break;
                    case 4:
                        UnityAdManager.loadBanner(l, index);
                        break;
                    case 5:
                        AdMobAds.showNativeBanner(l, index);
                        break;
                    case 6:
                        SdkBase.AdNetworkLoaders.loadTapdaqBanner(l, index);
                        break;
                    case 7:
                        SdkBase.AdNetworkLoaders.loadAppodealBanner(l, index);
                        break;
                    case 8:
                        SdkBase.AdNetworkLoaders.loadMoPubBanner(l, index);
                        break;
                    case 9:
                        SdkBase.AdNetworkLoaders.loadIronSourceBanner(l, index);
                        break;
                    case 10:
                        SdkBase.AdNetworkLoaders.loadVungleBanner(l, index);
                        break;
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadPromo(final WebView promo) {
        // The promo is hidden when settings or its "promoted" URL is missing or empty, so an empty
        // config never shows a blank WebView.
        if (config.isNull("settings") || config.optJSONObject("settings").isNull("promoted") || config.optJSONObject("settings").optString("promoted").isEmpty()) {
            promo.setVisibility(View.GONE);
        } else {
            final Context c = promo.getContext();
            // With caching off, each call fetches the promoted URL anew rather than a stored copy.
            promo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            promo.getSettings().setJavaScriptEnabled(true);
            promo.loadUrl(config.optJSONObject("settings").optString("promoted"));
            promo.setBackgroundColor(Color.TRANSPARENT);
            promo.setDownloadListener(new ContextDownloadListener(c));
            promo.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Any load error hides the whole view instead of leaving an error page
                    // visible.
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // hide the promo when there is no connection
                    ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
                    // onPageFinished also runs after failed loads, so this check hides the view
                    // when no active network is connected. A missing ConnectivityManager is
                    // treated as offline.
                    if (info == null || !info.isConnected()) view.setVisibility(View.GONE);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (url.contains("https://play.google.com/store/apps/details?id=")) {
                            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url.replaceFirst("^(.*?)?id=", ""))));
                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            c.startActivity(new Intent(c, WebViewActivity.class).putExtra("url", url));
                        } else {
                            // Any other scheme goes to whatever app handles it. If none does,
                            // ActivityNotFoundException is swallowed and the click does nothing.
                            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    } catch (ActivityNotFoundException ignored) { }
                    // Returning true for every URL means the promo WebView itself never navigates
                    // away from the promoted page.
                    return true;
                }
            });
        }
    }

    /**
     * Starts each SDK whose config section holds a non-empty id, read with optString so a missing
     * key counts as empty. Audience Network, Google MobileAds and the Yandex ads SDK start
     * unconditionally.
     */
    public static void initSdks(Context c) {
        if (!config.isNull("settings") && !config.optJSONObject("settings").isNull("onesignal") && !config.optJSONObject("settings").optString("onesignal").isEmpty()) {
            OneSignalHelper.initWithContext(c.getApplicationContext());
            OneSignalHelper.setAppId(config.optJSONObject("settings").optString("onesignal"));
        }
        AudienceNetworkAds.initialize(c);
        if (!config.isNull("unity") && !config.optJSONObject("unity").optString("app").isEmpty()) {
            UnityAds.initialize(c, config.optJSONObject("unity").optString("app"), false, true);
        }
        if (!config.isNull("startio") && !config.optJSONObject("startio").optString("app").isEmpty())
            StartAppSDK.init(c, config.optJSONObject("startio").optString("app"), true);
        MobileAds.initialize(c);
        // c must be or wrap an Activity whenever the AdMob app-open, ironSource, Appodeal, Yandex
        // Metrica or Tapdaq sections are set, because findActivity's result is dereferenced or
        // passed straight on.
        if (!config.isNull("admob") && !config.optJSONObject("admob").optString("appopen").isEmpty())
            new AdMobAds.AdMobAppOpen(DialogHelper.findActivity(c).getApplication());
        if (!config.isNull("mopub") && !config.optJSONObject("mopub").optString("banner").isEmpty()) {
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(config.optJSONObject("mopub").optString("banner")).build();
            // The MoPub completion callback is empty, so nothing here waits for MoPub to finish.
            SdkInitializationListener listener = () -> { /* nothing */ };
            MoPub.initializeSdk(c, sdkConfiguration, listener);
        }
        if (!config.isNull("ironsrc") && !config.optJSONObject("ironsrc").optString("app").isEmpty()) {
            IronSourceHelper.Core.instance.init(DialogHelper.findActivity(c), config.optJSONObject("ironsrc").optString("app"), false, null, null);
        }
        // These Appodeal settings run whether or not Appodeal is configured, and they come before
        // Appodeal.initialize, which runs only when appodeal.app is set.
        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableWriteExternalStoragePermissionCheck();
        Appodeal.setAutoCache(512, false);
        Appodeal.setAutoCache(3, false);
        Appodeal.setAutoCache(128, false);
        if (!config.isNull("appodeal") && !config.optJSONObject("appodeal").optString("app").isEmpty())
            Appodeal.initialize(DialogHelper.findActivity(c), config.optJSONObject("appodeal").optString("app"), 647, true);
        if (!config.isNull("yandex") && !config.optJSONObject("yandex").optString("metrica").isEmpty()) {
            // Any exception while activating Yandex Metrica is caught and ignored, so the SDKs
            // after it still start.
            try {
                YandexMetricaConfig metricaConfig = YandexMetricaConfig.newConfigBuilder(config.optJSONObject("yandex").optString("metrica")).build();
                YandexMetrica.activate(c.getApplicationContext(), metricaConfig);
                YandexMetrica.enableActivityAutoTracking(DialogHelper.findActivity(c).getApplication());
            } catch (Exception e) {
                /* nothing */
            }
        }
        com.yandex.mobile.ads.common.MobileAds.initialize(c, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });
        if (!config.isNull("vungle") && !config.optJSONObject("vungle").optString("app").isEmpty())
            Vungle.init(config.optJSONObject("vungle").optString("app"), c.getApplicationContext(), new VungleInitListener());
        if (!config.isNull("tapdaq") && !config.optJSONObject("tapdaq").optString("app").isEmpty() && !config.optJSONObject("tapdaq").optString("client").isEmpty()) {
            TapdaqConfig tapdaqConfig = Tapdaq.getInstance().config();
            // Users are marked as not age-restricted before Tapdaq.initialize receives this
            // config.
            tapdaqConfig.setAgeRestrictedUserStatus(STATUS.FALSE);
            Tapdaq.getInstance().initialize(
                    DialogHelper.findActivity(c), config.optJSONObject("tapdaq").optString("app"),
                    config.optJSONObject("tapdaq").optString("client"),
                    tapdaqConfig,
                    new TapdaqInitListener()
            );
        }
    }

    /**
     * Opens LockerActivity when a "locker" section has a non-empty link and key, locker_done is
     * false in the "prefs" preferences, and app_open is a multiple of locker.frequency. Otherwise
     * it takes the normal launchLarge path.
     */
    public static void launchWithLocker(Context c, Intent i) {
        SharedPreferences p = c.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        JSONObject locker = AdManager.config.optJSONObject("locker");
        // frequency defaults to 1, so any app_open count passes. With frequency 3, app_open 0, 3
        // and 6 qualify, while 7 does not.
        if (locker != null && !locker.isNull("link") && !locker.optString("link").isEmpty()
                && !locker.isNull("key") && !locker.optString("key").isEmpty()
                && p.getInt("app_open", 0) % locker.optInt("frequency", 1) == 0
                && !p.getBoolean("locker_done", false)) {
            // next is the value before the increment. With locker.delay = 2, the first two
            // qualifying calls (0 and 1) go to launchLarge and every later one opens the locker,
            // which gets the target Intent as the "intent" extra.
            int next = lockerCounter++;
            if (next >= locker.optInt("delay"))
                c.startActivity(new Intent(c, LockerActivity.class).putExtra("intent", i));
            else AdManager.launchLarge(c, i);
        } else {
            AdManager.launchLarge(c, i);
        }
    }

    /**
     * Counts qualifying launchWithLocker calls for the whole process and is never reset here.
     */
    public static int lockerCounter = 0;
    public static int sessionCount = 0;
    public static boolean lockerDelayDoubled = false;
}
