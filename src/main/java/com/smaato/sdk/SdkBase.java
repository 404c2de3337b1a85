/*
 * Declares SdkBase, an injectable component whose abstract accessors hand out shared services such
 * as two HTTP clients, a qualified URL string, trackers, loaders, schedulers and caches, and nests
 * AdNetworkLoaders, a holder of static helpers. Most helpers either load one ad into a slot
 * LinearLayout or load a full-screen ad and then start a follow-up Intent. On failure they pass
 * the same slot or Intent to an AdManager.fallback* method. They share AdManager.config, the
 * AdManager.sessionCount counter that gates rewarded ads, and three static Vungle fields. The
 * remaining helpers cover HTML tree building and walking, HTTP method rules, argument checks,
 * orientation checks and small text and collection utilities.
 */
package com.smaato.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.l.e.b0;
import c.l.e.c2;
import c.l.e.d1;
import c.l.e.d2;
import c.l.e.h0;
import c.l.e.m1;
import c.l.e.p;
import c.l.e.q0;
import c.l.e.r2.d_2;
import c.l.e.t2.n;
import c.l.e.u0;
import c.l.e.z;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.ExpirationChecker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.ad.SomaClient;
import com.smaato.sdk.ad.SomaUrl;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.inject.Component;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.net.HttpClient;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.sys.NetWatcher;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.util.ActivityQueries;
import com.smaato.sdk.util.Schedulers;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdImage;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.network.TClient;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.VungleNativeAd;
import com.vungle.warren.error.VungleException;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import okhttp3.HttpUrl;

import i.b.e.f_2;
import i.b.e.l;
import i.b.f.b_2;
import i.b.f.c_2;
import i.b.f.g_2;
import i.b.f.i_2;
import i.b.f.k;
import i.b.g.e_2;
import kotlin.Lazy;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import app.ads.AdImageHandler;
import app.ads.AdManager;
import app.ads.AppodealRewardListener;
import app.ads.DialogHelper;
import app.ads.FallbackAdListener;
import app.ads.LayoutDownloadListener;
import app.ads.MoPubInterstitialListener;
import app.ads.MoPubNativeListener;
import app.ads.MoPubRewardedListener;
import app.ads.NativeAdLayout;
import app.ads.TapdaqBannerListener;
import app.ads.TapdaqRewardedListener;
import app.ads.YandexNativeBannerListener;
import app.ads.YandexRewardedListener;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import org.torsavio.ads.WebLargeAd;
import org.torsavio.ads.WebViewActivity;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;
import static android.util.TypedValue.applyDimension;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Every accessor below is abstract, so a concrete subclass must supply each service; nothing in
 * this class creates one.
 */
@Component
public abstract class SdkBase {

    static {
        // Runs once, when SdkBase is first initialized; calling the static helpers in
        // AdNetworkLoaders alone does not trigger it, because a nested class is initialized
        // separately from its outer class.
        Logger.plant(new Logger.LogCatTree());
    }

    public abstract Context context();

    public abstract HttpClient defaultHttpClient();

    @SomaClient
    public abstract HttpClient somaHttpClient();

    @SomaUrl
    public abstract String somaUrl();

    public abstract ExpirationChecker expirationChecker();

    public abstract BeaconTracker beaconTracker();

    public abstract ImageLoader imageLoader();

    public abstract IntentLauncher intentLauncher();

    public abstract SmaatoBridge bridge();

    public abstract ActivityQueries activityQueries();

    public abstract LocationAware locationAware();

    public abstract NetWatcher netWatcher();

    public abstract LinkHandler linkHandler();

    public abstract Schedulers executors();

    public abstract UbCache ubCache();

    /**
     * A compile-time constant, so classes that read MAX_REDIRECTS get 16 inlined into their own
     * code; changing it means recompiling those readers too.
     */
    public static final int MAX_REDIRECTS = 16;

    /**
     * Static ad helpers. A slot loader either puts a view into headerView or hands the same
     * headerView to an AdManager.fallback* method. A full-screen loader takes `next`, the activity
     * to start once the ad closes. When next is null, no loading dialog is shown and nothing is
     * started. Every loader reads AdManager.config. The network's object must exist there,
     * because optJSONObject returns null for a missing key and the chained optString or optBoolean
     * would then throw.
     */
    public abstract static class AdNetworkLoaders {
        /**
         * The banner ad unit id comes from config "mopub"/"banner". A missing key gives an empty
         * id, because optString returns "".
         */
        public static void loadMoPubBanner(LinearLayout headerView, final int index) {
            MoPubView adUnit = new MoPubView(headerView.getContext());
            adUnit.setAdUnitId(AdManager.config.optJSONObject("mopub").optString("banner"));
            // HEIGHT_50 sizes this banner; loadMoPubMrec repeats the same flow with HEIGHT_250.
            adUnit.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            adUnit.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(@NotNull MoPubView banner) {
                    // Clearing first leaves the banner as the slot's only child; without it,
                    // whatever headerView already held would stay alongside the ad.
                    headerView.removeAllViews();
                    headerView.addView(banner);
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    // On failure the banner is never added; the slot passes to fallbackSmall with
                    // 8 and the caller's index unchanged.
                    AdManager.fallbackSmall(8, headerView, index);
                }

                @Override
                public void onBannerClicked(MoPubView banner) {}

                @Override
                public void onBannerExpanded(MoPubView banner) {}

                @Override
                public void onBannerCollapsed(MoPubView banner) {}
            });
            // Loading starts only after the listener is attached, so the loaded and failed
            // callbacks for this request have a receiver.
            adUnit.loadAd();
        }

        /**
         * Mirrors loadMoPubBanner but reads the "mrec" id, requests HEIGHT_250 and hands failures
         * to fallbackMedium instead of fallbackSmall.
         */
        public static void loadMoPubMrec(LinearLayout headerView, final int index) {
            MoPubView adUnit = new MoPubView(headerView.getContext());
            adUnit.setAdUnitId(AdManager.config.optJSONObject("mopub").optString("mrec"));
            adUnit.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
            adUnit.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(@NotNull MoPubView banner) {
                    headerView.removeAllViews();
                    headerView.addView(banner);
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    AdManager.fallbackMedium(8, headerView, index);
                }

                @Override
                public void onBannerClicked(MoPubView banner) {}

                @Override
                public void onBannerExpanded(MoPubView banner) {}

                @Override
                public void onBannerCollapsed(MoPubView banner) {}
            });
            adUnit.loadAd();
        }

        /**
         * Uses a native ad when config "mopub"/"native" is non-empty. Otherwise it falls back to
         * the MoPub mrec for the same slot.
         */
        public static void loadMoPubNative(LinearLayout headerView, final int index) {
            if (!AdManager.config.optJSONObject("mopub").optString("native").isEmpty()) {
                // The native id is read from config a second time here. MoPubNativeListener
                // receives headerView and index so its callbacks can place the ad or hand the slot
                // on.
                MoPubNative adUnit = new MoPubNative(headerView.getContext(), AdManager.config.optJSONObject("mopub").optString("native"), new MoPubNativeListener(headerView, index));
                // Six assets are requested: title, text, icon, main image, call-to-action text and
                // sponsored label. The three binders below map them onto layout ids.
                EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT, RequestParameters.NativeAdAsset.SPONSORED);
                RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();

                // This binder inflates mopub_native for MoPubStaticNativeAdRenderer; each id names
                // a view expected inside that layout.
                ViewBinder viewBinder = new ViewBinder.Builder(toca.life.mars.R.layout.mopub_native)
                        .titleId(toca.life.mars.R.id.native_title)
                        .textId(toca.life.mars.R.id.native_text)
                        .mainImageId(toca.life.mars.R.id.native_main_image)
                        .iconImageId(toca.life.mars.R.id.native_icon_image)
                        .callToActionId(toca.life.mars.R.id.native_cta)
                        .privacyInformationIconImageId(toca.life.mars.R.id.native_privacy_information_icon_image)
                        .sponsoredTextId(toca.life.mars.R.id.native_sponsored_text_view)
                        .build();

                MoPubStaticNativeAdRenderer moPubRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

                // The Facebook binder binds a media view and an ad icon view in place of main and
                // icon image ids, and places AdChoices in a relative layout.
                FacebookAdRenderer.FacebookViewBinder facebookViewBinder = new FacebookAdRenderer.FacebookViewBinder.Builder(toca.life.mars.R.layout.mopub_native_facebook)
                        .titleId(toca.life.mars.R.id.native_title)
                        .textId(toca.life.mars.R.id.native_text)
                        .mediaViewId(toca.life.mars.R.id.native_media_view)
                        .adIconViewId(toca.life.mars.R.id.native_icon)
                        .callToActionId(toca.life.mars.R.id.native_cta)
                        .adChoicesRelativeLayoutId(toca.life.mars.R.id.native_privacy_information_icon_layout).build();
                FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookViewBinder);

                // The Google Play services binder uses a media layout instead of a main image id
                // and sets no sponsored text id.
                GooglePlayServicesViewBinder googlePlayServicesViewBinder = new GooglePlayServicesViewBinder.Builder(toca.life.mars.R.layout.mopub_native_admob)
                        .mediaLayoutId(toca.life.mars.R.id.native_media_layout)
                        .iconImageId(toca.life.mars.R.id.native_icon_image)
                        .titleId(toca.life.mars.R.id.native_title)
                        .textId(toca.life.mars.R.id.native_text)
                        .callToActionId(toca.life.mars.R.id.native_cta)
                        .privacyInformationIconImageId(toca.life.mars.R.id.native_privacy_information_icon_image).build();
                GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googlePlayServicesViewBinder);

                // All three renderers are registered before the request is made, so a response of
                // any of these kinds has a renderer waiting when it arrives.
                adUnit.registerAdRenderer(moPubRenderer);
                adUnit.registerAdRenderer(facebookAdRenderer);
                adUnit.registerAdRenderer(googlePlayServicesAdRenderer);

                adUnit.makeRequest(requestParameters);
            } else {
                loadMoPubMrec(headerView, index);
            }
        }

        /**
         * Shows a rewarded ad only once the session counter has reached config
         * "frequency"/"rewarded". Before that it shows an interstitial. With frequency 2 and a
         * rewarded id set, the first two calls show interstitials and every later call shows
         * rewarded.
         */
        public static void loadMoPubRewarded(final Context ctx, Intent next, final int index) {
            // Order matters: sessionCount++ runs only when the rewarded id is non-empty, and the
            // comparison uses the value from before the increment. A missing "rewarded" key inside
            // "frequency" makes optInt return 0, so even the first call takes the rewarded path.
            if (!AdManager.config.optJSONObject("mopub").optString("rewarded").isEmpty() && AdManager.sessionCount++ >= AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
                // The listener is registered on the static MoPubRewardedAds entry point before
                // loading starts, and carries ctx, next and index so it can continue or fall back.
                MoPubRewardedAds.setRewardedAdListener(new MoPubRewardedListener(ctx, next, index));
                MoPubRewardedAds.loadRewardedAd(AdManager.config.optJSONObject("mopub").optString("rewarded"));
            } else {
                if (next != null) {
                    DialogHelper.showLoading(ctx);
                }

                // MoPubInterstitial takes an Activity, so DialogHelper.findActivity resolves one
                // from ctx; the "interstitial" id is read here without an emptiness check.
                MoPubInterstitial interstitial = new MoPubInterstitial(DialogHelper.findActivity(ctx), AdManager.config.optJSONObject("mopub").optString("interstitial"));
                // The listener also receives the interstitial instance itself, so its callbacks
                // can act on this object as well as on ctx, next and index.
                interstitial.setInterstitialAdListener(new MoPubInterstitialListener(interstitial, ctx, next, index));
                interstitial.load();
            }
        }

        public static void loadAppodealBanner(final LinearLayout headerView, final int index) {
            // Nothing is requested when Appodeal has not initialized the BANNER type; the slot
            // goes straight to fallbackSmall with 7.
            if (Appodeal.isInitialized(Appodeal.BANNER)) {
                // The banner view is added to headerView and shown before any load result is
                // known, and the callbacks are attached only after show.
                headerView.addView(Appodeal.getBannerView(DialogHelper.findActivity(headerView.getContext())));
                Appodeal.show(DialogHelper.findActivity(headerView.getContext()), Appodeal.BANNER_VIEW);
                Appodeal.setBannerCallbacks(new BannerCallbacks() {
                    @Override
                    public void onBannerLoaded(int i, boolean b) {}

                    @Override
                    public void onBannerFailedToLoad() {
                        AdManager.fallbackSmall(7, headerView, index);
                    }

                    @Override
                    public void onBannerShown() {}

                    @Override
                    public void onBannerShowFailed() {}

                    @Override
                    public void onBannerClicked() {}

                    @Override
                    public void onBannerExpired() {}
                });
            } else {
                AdManager.fallbackSmall(7, headerView, index);
            }
        }

        public static void loadAppodealInterstitial(final Context ctx, final Intent next, final int index) {
            if (Appodeal.isInitialized(Appodeal.INTERSTITIAL)) {
                if (next != null) {
                    DialogHelper.showLoading(ctx);
                }

                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

                    @Override
                    public void onInterstitialLoaded(boolean b) {
                        // Shows immediately on load, on the activity found from ctx; the loading
                        // dialog stays up until the interstitial closes.
                        Appodeal.show(DialogHelper.findActivity(ctx), Appodeal.INTERSTITIAL);
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        AdManager.fallbackLarge(7, ctx, next, index);
                    }

                    @Override
                    public void onInterstitialShown() {}

                    @Override
                    public void onInterstitialShowFailed() {}

                    @Override
                    public void onInterstitialClicked() {}

                    @Override
                    public void onInterstitialClosed() {
                        // With next null no dialog was shown and nothing follows, so closing does
                        // nothing; otherwise the dialog is dismissed and next starts.
                        if (next != null) {
                            DialogHelper.dismissAll();
                            ctx.startActivity(next);
                        }
                    }

                    @Override
                    public void onInterstitialExpired() {}
                });

                // Callbacks are registered before cache is called, so the loaded or failed event
                // from this request reaches them.
                Appodeal.cache(DialogHelper.findActivity(ctx), Appodeal.INTERSTITIAL);
            } else {
                AdManager.fallbackLarge(7, ctx, next, index);
            }
        }

        /**
         * Rewarded runs only when config "appodeal"/"rewarded" is true and the counter has
         * reached the frequency. Otherwise it takes the interstitial path. The counter advances
         * only when the flag is true.
         */
        public static void loadAppodealRewarded(final Context ctx, Intent next, final int index) {
            if (AdManager.config.optJSONObject("appodeal").optBoolean("rewarded") && AdManager.sessionCount++ >= AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
                // The counter was already advanced in the condition above, so a call that falls
                // back here because REWARDED_VIDEO is not initialized still consumes one count.
                if (Appodeal.isInitialized(Appodeal.REWARDED_VIDEO)) {
                    if (next != null) {
                        DialogHelper.showLoading(ctx);
                    }

                    // AppodealRewardListener gets ctx, next and index; when next is non-null the
                    // loading dialog is already showing by the time it is attached.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(ctx, next, index));
                    Appodeal.cache(DialogHelper.findActivity(ctx), Appodeal.REWARDED_VIDEO);
                } else {
                    AdManager.fallbackLarge(7, ctx, next, index);
                }
            } else {
                // Rewarded off or count below frequency: the interstitial loader runs its own
                // initialization check and dialog handling.
                loadAppodealInterstitial(ctx, next, index);
            }
        }

        public static void loadAppodealNative(final LinearLayout headerView, final int index) {
            // Without NATIVE initialized the slot goes to fallbackMedium with 7 and no request is
            // made; otherwise type and media settings are applied before the callbacks and the
            // cache call.
            if (Appodeal.isInitialized(Appodeal.NATIVE)) {
                Appodeal.setNativeAdType(Native.NativeAdType.Auto);
                Appodeal.setRequiredNativeMediaAssetType(Native.MediaAssetType.ALL);
                Appodeal.setNativeCallbacks(new NativeCallbacks() {
                    @Override
                    public void onNativeLoaded() {
                        // Takes at most one loaded ad; an empty list leaves the slot untouched
                        // and, unlike the failure callback, calls no fallback.
                        List<NativeAd> items = Appodeal.getNativeAds(1);
                        if (!items.isEmpty()) {
                            NativeAd nativeAd = items.get(0);
                            NativeAdViewContentStream nativeAdView = new NativeAdViewContentStream(headerView.getContext(), nativeAd);
                            nativeAdView.setBackgroundColor(Color.WHITE);
                            headerView.addView(nativeAdView);
                        }
                    }

                    @Override
                    public void onNativeFailedToLoad() {
                        AdManager.fallbackMedium(7, headerView, index);
                    }

                    @Override
                    public void onNativeShown(NativeAd nativeAd) {}

                    @Override
                    public void onNativeShowFailed(NativeAd nativeAd) {}

                    @Override
                    public void onNativeClicked(NativeAd nativeAd) {}

                    @Override
                    public void onNativeExpired() {}
                });

                Appodeal.cache(DialogHelper.findActivity(headerView.getContext()), Appodeal.NATIVE);
            } else {
                AdManager.fallbackMedium(7, headerView, index);
            }
        }

        /**
         * Builds the banner view through a_2.u0 with the slot's activity and b0.b;
         * loadIronSourceLargeBanner makes the same call with b0.c.
         */
        public static void loadIronSourceBanner(final LinearLayout headerView, final int index) {
            final q0 banner = c.k.a.a.g.h.a_2.u0(DialogHelper.findActivity(headerView.getContext()), b0.b);
            banner.setBannerListener(new c.l.e.u2.a_2() {

                // q appends the banner and makes it visible, b hands the slot to fallbackSmall
                // with 9, and the other overrides do nothing.
                @Override
                public void q() {
                    headerView.addView(banner);
                    banner.setVisibility(View.VISIBLE);
                }

                @Override
                public void b(c.l.e.r2.c_2 error) {
                    AdManager.fallbackSmall(9, headerView, index);
                }

                @Override
                public void k() {}

                @Override
                public void n() {}

                @Override
                public void o() {}

                @Override
                public void p() {}
            });
            // B is called on the shared instance u0.c_2.a only after the listener is in place.
            u0.c_2.a.B(banner, "");
        }

        public static void loadIronSourceInterstitial(final Context context, final Intent next, final int index) {
            // Both error overrides, a and e, fall back with 9; c shows the loaded ad at once
            // through the same checks as below, and f starts next after the ad.
            if (next != null) {
                DialogHelper.showLoading(context);
            }

            c.l.e.u2.k interstitialListener = new c.l.e.u2.k() {
                @Override
                public void a(c.l.e.r2.c_2 error) {
                    AdManager.fallbackLarge(9, context, next, index);
                }

                @Override
                public void c() {
                    // Loaded: show the interstitial right away
                    u0 ironSource = u0.c_2.a;
                    d_2.a_2 tag = d_2.a_2.API;
                    ironSource.h.b(tag, "showInterstitial()", 1);
                    try {
                        // With z set, showing is refused with the demand-only message and error
                        // 510; with z() false the not-yet-initialized error is sent; only
                        // otherwise is the default placement from m() passed to J.
                        if (ironSource.z) {
                            ironSource.h.b(tag,
                                    "Interstitial was initialized in demand only mode. Use showISDemandOnlyInterstitial instead",
                                    3);
                            ironSource.i.e(new c.l.e.r2.c_2(510,
                                    "Interstitial was initialized in demand only mode. Use showISDemandOnlyInterstitial instead"));
                        } else if (!ironSource.z()) {
                            ironSource.i.e(c.k.a.a.g.h.a_2
                                    .f0("showInterstitial can't be called before the Interstitial ad unit initialization completed successfully",
                                    "Interstitial"));
                        } else {
                            c.l.e.t2.k placement = ironSource.m();
                            // A null default placement yields error 1020 instead of a call to J.
                            if (placement != null) {
                                ironSource.J(placement.b);
                            } else {
                                ironSource.i.e(new c.l.e.r2.c_2(1020,
                                        "showInterstitial error: empty default placement in response"));
                            }
                        }
                    } catch (Exception e) {
                        // Any exception is logged on the API tag and turned into error 510
                        // carrying its message, sent through i.e like the other show errors.
                        ironSource.h.c(tag, "showInterstitial()", e);
                        ironSource.i.e(new c.l.e.r2.c_2(510, e.getMessage()));
                    }
                    // The loading dialog is dismissed after the show attempt whatever its outcome,
                    // including each error branch above.
                    DialogHelper.dismissAll();
                }

                @Override
                public void e(c.l.e.r2.c_2 error) {
                    AdManager.fallbackLarge(9, context, next, index);
                }

                @Override
                public void f() {
                    // f starts next only when one was given, after dismissing the dialog.
                    if (next != null) {
                        DialogHelper.dismissAll();
                        context.startActivity(next);
                    }
                }

                @Override
                public void i() {}

                @Override
                public void l() {}

                @Override
                public void onInterstitialAdClicked() {}
            };

            u0 ironSource = u0.c_2.a;
            d_2.a_2 tag = d_2.a_2.API;
            // The same listener object is stored in three places: ironSource.i.b, the h0 holder
            // and p.a().d.
            ironSource.h.b(tag, "setInterstitialListener(ISListener)", 1);
            ironSource.i.b = interstitialListener;
            // h0.b() is called before h0.a is read, and the write into that holder happens under
            // h0.a's lock.
            h0.b();
            h0 listenerHolder = h0.a;
            synchronized (listenerHolder) {
                listenerHolder.b = interstitialListener;
            }
            p.a().d = interstitialListener;

            u0 loader = u0.c_2.a;
            // Load checks run in a fixed order: the flag z, then B, then the d1 init state, then
            // the server configuration. Each refusal is reported through p.a().e rather than
            // through ironSource.i.
            loader.h.b(tag, "loadInterstitial()", 1);
            try {
                if (loader.z) {
                    loader.h.b(tag,
                            "Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead",
                            3);
                    p.a().e(c.k.a.a.g.h.a_2
                            .f0("Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead",
                            "Interstitial"));
                } else if (!loader.B) {
                    loader.h.b(tag, "init() must be called before loadInterstitial()", 3);
                    p.a().e(c.k.a.a.g.h.a_2
                            .f0("init() must be called before loadInterstitial()", "Interstitial"));
                } else {
                    // INIT_FAILED reports an error. INIT_IN_PROGRESS also reports one when
                    // d1.d().g() is true and otherwise only sets P. Any other state goes on to the
                    // server configuration.
                    d1.c_2 initState = d1.d().c();
                    if (initState == d1.c_2.INIT_FAILED) {
                        loader.h.b(tag, "init() had failed", 3);
                        p.a().e(c.k.a.a.g.h.a_2.f0("init() had failed", "Interstitial"));
                    } else if (initState == d1.c_2.INIT_IN_PROGRESS) {
                        if (d1.d().g()) {
                            loader.h.b(tag, "init() had failed", 3);
                            p.a().e(c.k.a.a.g.h.a_2.f0("init() had failed", "Interstitial"));
                        } else {
                            loader.P = true;
                        }
                    } else {
                        c.l.e.x2.k serverConfig = loader.m;
                        if (serverConfig != null) {
                            c.l.e.t2.i_2 interstitialConfig = serverConfig.c_4;
                            if (interstitialConfig != null && interstitialConfig.b != null) {
                                if (!loader.N) {
                                    loader.e.l();
                                    return;
                                }
                                if (loader.O) {
                                    c.l.e.m2.c.f_2 programmaticManager = loader.K;
                                    if (programmaticManager == null) {
                                        loader.P = true;
                                        return;
                                    }
                                    programmaticManager.g();
                                    return;
                                }
                                m1 manager = loader.I;
                                if (manager == null) {
                                    loader.P = true;
                                    return;
                                }
                                manager.k();
                                return;
                            }
                        }
                        // Reached when m, c_4 or c_4.b is null, and reports that the server
                        // response lacks interstitial data.
                        loader.h.b(tag, "No interstitial configurations found", 3);
                        p.a().e(c.k.a.a.g.h.a_2
                                .f0("the server response does not contain interstitial data", "Interstitial"));
                    }
                }
            } catch (Throwable e) {
                loader.h.c(tag, "loadInterstitial()", e);
                // Any Throwable raised by the checks above is logged and then reported as error
                // 510 carrying its message.
                p.a().e(new c.l.e.r2.c_2(510, e.getMessage()));
            }
        }

        public static void loadIronSourceRewarded(final Context context, final Intent next, final int index) {
            // The negated form of the other rewarded gates: a false "rewarded" flag short-circuits
            // the || and leaves the counter alone. With the flag true and frequency 1, the first
            // call reads 0, and 0 < 1 sends it to the interstitial loader; later calls go
            // rewarded.
            if (!AdManager.config.optJSONObject("ironsrc").optBoolean("rewarded") || AdManager.sessionCount++ < AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
                loadIronSourceInterstitial(context, next, index);
            } else {
                d_2.a_2 tag = d_2.a_2.API;
                if (next != null) {
                    DialogHelper.showLoading(context);
                }

                // FallbackAdListener gets next, context and index. It is stored in ironSource.i.a
                // and, under its lock, in the c2 holder before the availability check.
                FallbackAdListener rewardedVideoListener = new FallbackAdListener(next, context, index);

                u0 ironSource = u0.c_2.a;
                ironSource.h.b(tag, "setRewardedVideoListener(RVListener)", 1);
                ironSource.i.a = rewardedVideoListener;
                c2.b();
                c2 listenerHolder = c2.a;
                synchronized (listenerHolder) {
                    listenerHolder.b = rewardedVideoListener;
                }

                // Availability check, reported to the rewarded video event log
                u0 checker = u0.c_2.a;
                // available stays false unless every step through logging the 1101/1102 event
                // succeeds. If an exception follows the readiness check, ready can be true while
                // available stays false, and the interstitial loader runs instead.
                boolean available = false;
                boolean ready = false;
                // With y set, only the demand-only message is logged; no event is sent and
                // available stays false.
                if (checker.y) {
                    checker.h.b(tag,
                            "Rewarded Video was initialized in demand only mode. Use isISDemandOnlyRewardedVideoAvailable instead",
                            3);
                } else {
                    try {
                        // With M set, readiness comes from H.e(), and a null H counts as not
                        // ready; otherwise it comes from d.p().
                        if (checker.M) {
                            z programmatic = checker.H;
                            ready = programmatic != null && programmatic.e();
                        } else {
                            ready = checker.d.p();
                        }
                        // Event data comes from i_2.v(false), gaining a "programmatic" entry from
                        // R only when M is set; the event code is 1101 when ready and 1102
                        // otherwise.
                        JSONObject eventData = c.l.e.x2.i_2.v(false);
                        if (checker.M) {
                            checker.a(eventData, new Object[][]{{"programmatic", checker.R}});
                        }
                        c.l.c.b_2 event = new c.l.c.b_2(ready ? 1101 : 1102, eventData);
                        c.l.e.o2.g_2.C().k(event);
                        checker.h.b(tag, "isRewardedVideoAvailable():" + ready, 1);
                        available = ready;
                    } catch (Throwable e) {
                        checker.h.b(tag, "isRewardedVideoAvailable():" + ready, 1);
                        checker.h.c(tag, "isRewardedVideoAvailable()", e);
                    }
                }

                // Every branch inside this block returns, so the interstitial loader after it runs
                // only when no rewarded video was available.
                if (available) {
                    u0 player = u0.c_2.a;
                    d_2.a_2 internalTag = d_2.a_2.INTERNAL;
                    // A() is checked here and again inside the try; either failure sends the
                    // not-yet-initialized error through i.w with a null second argument.
                    if (!player.A()) {
                        player.i.w(c.k.a.a.g.h.a_2.f0("showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully",
                                "Rewarded Video"), null);
                        player.h.b(internalTag,
                                "showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully",
                                3);
                        return;
                    }
                    // The default placement from n() supplies the name used for the log text and
                    // for the lookups below; when it is null, error 1021 is sent instead.
                    n defaultPlacement = player.n();
                    if (defaultPlacement == null) {
                        player.h.b(internalTag, "showRewardedVideo error: empty default placement in response", 3);
                        c.l.e.r2.c_2 error = new c.l.e.r2.c_2(1021,
                                "showRewardedVideo error: empty default placement in response");
                        player.i.w(error, null);
                        return;
                    }
                    String placementName = defaultPlacement.b;
                    String logMessage = c.a.a.a.a_2.K("showRewardedVideo(", placementName, ")");
                    player.h.b(tag, logMessage, 1);
                    try {
                        if (player.y) {
                            player.h.b(tag,
                                    "Rewarded Video was initialized in demand only mode. Use showISDemandOnlyRewardedVideo instead",
                                    3);
                            player.i.w(c.k.a.a.g.h.a_2.f0("Rewarded Video was initialized in demand only mode. Use showISDemandOnlyRewardedVideo instead",
                                    "Rewarded Video"), null);
                            return;
                        }
                        if (!player.A()) {
                            player.i.w(c.k.a.a.g.h.a_2.f0("showRewardedVideo can't be called before the Rewarded Video ad unit initialization completed successfully",
                                    "Rewarded Video"), null);
                            return;
                        }
                        // With M set and H present, s(placementName) is tried first and n()
                        // second; only when both are null is error 1021 sent, otherwise the
                        // placement goes to H.c.
                        if (player.M && player.H != null) {
                            n programmaticPlacement = player.s(placementName);
                            if (programmaticPlacement == null) {
                                programmaticPlacement = player.n();
                            }
                            if (programmaticPlacement == null) {
                                player.h.b(internalTag,
                                        "showProgrammaticRewardedVideo error: empty default placement in response",
                                        3);
                                c.l.e.r2.c_2 error = new c.l.e.r2.c_2(1021,
                                        "showProgrammaticRewardedVideo error: empty default placement in response");
                                player.i.w(error, null);
                                return;
                            }
                            player.H.c(programmaticPlacement);
                            return;
                        }
                        // Otherwise r(placementName) picks the placement; when it is null nothing
                        // is shown and no error is sent. When found, d.q is set and d.C receives
                        // the placement name, which is also stored in n_2.e.
                        n videoPlacement = player.r(placementName);
                        if (videoPlacement != null) {
                            d2 videoManager = player.d;
                            videoManager.q = videoPlacement;
                            videoManager.C(videoManager.n_2.e = videoPlacement.b);
                        }
                        return;
                    } catch (Exception e) {
                        // Exceptions are logged with the same showRewardedVideo text and reported
                        // as error 510.
                        player.h.c(tag, logMessage, e);
                        player.i.w(new c.l.e.r2.c_2(510, e.getMessage()), null);
                        return;
                    }
                }
                loadIronSourceInterstitial(context, next, index);
            }
        }

        /**
         * Same flow as loadIronSourceBanner with b0.c in place of b0.b, and failures go to
         * fallbackMedium rather than fallbackSmall.
         */
        public static void loadIronSourceLargeBanner(final LinearLayout headerView, final int index) {
            final q0 banner = c.k.a.a.g.h.a_2.u0(DialogHelper.findActivity(headerView.getContext()), b0.c);
            banner.setBannerListener(new c.l.e.u2.a_2() {

                @Override
                public void q() {
                    headerView.addView(banner);
                    banner.setVisibility(View.VISIBLE);
                }

                @Override
                public void b(c.l.e.r2.c_2 error) {
                    AdManager.fallbackMedium(9, headerView, index);
                }

                @Override
                public void k() {}

                @Override
                public void n() {}

                @Override
                public void o() {}

                @Override
                public void p() {}
            });
            u0.c_2.a.B(banner, "");
        }

        public static void loadStartAppBanner(final LinearLayout headerView, final int index) {
            // The banner is built on the activity found from the slot's context; on receive it is
            // appended without clearing headerView, and a failure passes the slot to fallbackSmall
            // with 3.
            final Banner banner = new Banner(DialogHelper.findActivity(headerView.getContext()));
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    headerView.addView(banner);
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    AdManager.fallbackSmall(3, headerView, index);
                }

                @Override
                public void onImpression(View view) {}

                @Override
                public void onClick(View view) {}
            });
            banner.loadAd();
        }

        public static void loadStartAppMrec(final LinearLayout headerView, final int index) {
            // Mrec counterpart of loadStartAppBanner; it is also appended without clearing, and
            // failures go to fallbackMedium with 3.
            final Mrec mrec = new Mrec(DialogHelper.findActivity(headerView.getContext()));
            mrec.setBannerListener(new BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    headerView.addView(mrec);
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    AdManager.fallbackMedium(3, headerView, index);
                }

                @Override
                public void onImpression(View view) {}

                @Override
                public void onClick(View view) {}
            });
            mrec.loadAd();
        }

        public static void loadYandexBanner(final LinearLayout headerView, final int index) {
            // An empty "banner" id skips the request entirely and hands the slot straight to
            // fallbackSmall with 2.
            if (!AdManager.config.optJSONObject("yandex").optString("banner").isEmpty()) {
                final BannerAdView adUnit = new BannerAdView(headerView.getContext());
                adUnit.setBlockId(AdManager.config.optJSONObject("yandex").optString("banner"));
                // Requests a flexible size with a height of 90; loadYandexBannerAd uses the same
                // block id with 320.
                adUnit.setAdSize(AdSize.flexibleSize(MATCH_PARENT, 90));
                adUnit.setBannerAdEventListener(new BannerAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        // Clears the slot before adding, unlike loadYandexBannerAd, which only
                        // appends.
                        headerView.removeAllViews();
                        headerView.addView(adUnit);
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError adRequestError) {
                        AdManager.fallbackSmall(2, headerView, index);
                    }

                    @Override
                    public void onLeftApplication() {}

                    @Override
                    public void onReturnedToApplication() {}
                });

                // Each call builds its own BannerAdView and a plain AdRequest, so nothing is
                // shared between slots.
                AdRequest adRequest = new AdRequest.Builder().build();
                adUnit.loadAd(adRequest);
            } else {
                AdManager.fallbackSmall(2, headerView, index);
            }
        }

        /**
         * Has no empty-id check of its own; loadYandexNative calls it only after confirming that
         * the "banner" id is non-empty.
         */
        public static void loadYandexBannerAd(final LinearLayout headerView, final int index) {
            final BannerAdView adUnit = new BannerAdView(headerView.getContext());
            adUnit.setBlockId(AdManager.config.optJSONObject("yandex").optString("banner"));
            adUnit.setAdSize(AdSize.flexibleSize(MATCH_PARENT, 320));
            adUnit.setBannerAdEventListener(new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {
                    headerView.addView(adUnit);
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    AdManager.fallbackMedium(2, headerView, index);
                }

                @Override
                public void onLeftApplication() {}

                @Override
                public void onReturnedToApplication() {}
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            adUnit.loadAd(adRequest);
        }

        public static void loadYandexNative(final LinearLayout headerView, final int index) {
            // Priority: a non-empty "native" id loads a native ad; else a non-empty "banner" id
            // loads the 320-high banner; else the slot goes to fallbackMedium with 2.
            if (!AdManager.config.optJSONObject("yandex").optString("native").isEmpty()) {
                final Context context = headerView.getContext();
                final NativeAdLoader nativeAdLoader = new NativeAdLoader(context);

                nativeAdLoader.setNativeAdLoadListener(new YandexNativeBannerListener(headerView, index));

                final NativeAdRequestConfiguration adRequestConfiguration =
                        new NativeAdRequestConfiguration.Builder(
                                AdManager.config.optJSONObject("yandex").optString("native")
                        )
                                .setShouldLoadImagesAutomatically(true)
                                .build();
                // YandexNativeBannerListener gets headerView and index, so the result can fill or
                // hand off the slot.
                nativeAdLoader.loadAd(adRequestConfiguration);
            } else if (!AdManager.config.optJSONObject("yandex").optString("banner").isEmpty()) {
                loadYandexBannerAd(headerView, index);
            } else {
                AdManager.fallbackMedium(2, headerView, index);
            }
        }

        public static void loadYandexInterstitial(final Context context, final Intent next, final int index) {
            if (next != null) {
                DialogHelper.showLoading(context);
            }

            // No emptiness check on the "interstitial" id here; loadYandexRewarded checks it
            // before delegating.
            final InterstitialAd adUnit = new InterstitialAd(context);
            adUnit.setBlockId(AdManager.config.optJSONObject("yandex").optString("interstitial"));
            adUnit.setInterstitialAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdLoaded() {
                    // Shows on load and dismisses the dialog at once, so the dialog is gone while
                    // the ad is up; onAdDismissed dismisses again before starting next.
                    adUnit.show();
                    DialogHelper.dismissAll();
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    AdManager.fallbackLarge(2, context, next, index);
                }

                @Override
                public void onAdShown()  {}

                @Override
                public void onAdDismissed() {
                    if (next != null) {
                        DialogHelper.dismissAll();
                        context.startActivity(next);
                    }
                }

                @Override
                public void onLeftApplication() {}

                @Override
                public void onReturnedToApplication() {}
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            adUnit.loadAd(adRequest);
        }

        public static void loadYandexRewarded(final Context context, final Intent next, final int index) {
            // Rewarded needs a non-empty "rewarded" id and a counter at or above frequency, and
            // the counter advances only when the id is non-empty. Otherwise a non-empty
            // "interstitial" id goes to loadYandexInterstitial, and with neither the call goes to
            // fallbackLarge with 2.
            if (!AdManager.config.optJSONObject("yandex").optString("rewarded").isEmpty() && AdManager.sessionCount++ >= AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
                if (next != null) {
                    DialogHelper.showLoading(context);
                }

                final RewardedAd adUnit = new RewardedAd(context);
                adUnit.setBlockId(AdManager.config.optJSONObject("yandex").optString("rewarded"));
                // YandexRewardedListener receives the ad object along with context, next and
                // index.
                adUnit.setRewardedAdEventListener(new YandexRewardedListener(adUnit, context, next, index));

                AdRequest adRequest = new AdRequest.Builder().build();
                adUnit.loadAd(adRequest);
            } else {
                if (!AdManager.config.optJSONObject("yandex").optString("interstitial").isEmpty()) {
                    loadYandexInterstitial(context, next, index);
                } else {
                    AdManager.fallbackLarge(2, context, next, index);
                }
            }
        }

        public static void loadTapdaqBanner(final LinearLayout headerView, final int index) {
            // Uses placement "default" and STANDARD size; the view is appended without clearing
            // the slot, and failure goes to fallbackSmall with 6.
            final TMBannerAdView bannerAd = new TMBannerAdView(headerView.getContext());
            bannerAd.load(DialogHelper.findActivity(headerView.getContext()), "default", TMBannerAdSizes.STANDARD, new TMAdListener() {
                @Override
                public void didLoad() {
                    headerView.addView(bannerAd);
                }

                @Override
                public void didFailToLoad(TMAdError tmAdError) {
                    AdManager.fallbackSmall(6, headerView, index);
                }
            });
        }

        public static void loadTapdaqInterstitial(final Context context, final Intent next, final int index) {
            if (next != null) {
                DialogHelper.showLoading(context);
            }

            // Loading and showing are chained: showVideo runs only from didLoad, and its listener
            // overrides only didClose, which starts next when one was given.
            Tapdaq.getInstance().loadVideo(DialogHelper.findActivity(context), "default", new TMAdListener() {
                @Override
                public void didLoad() {
                    Tapdaq.getInstance().showVideo(DialogHelper.findActivity(context), "default", new TMAdListener() {
                        @Override
                        public void didClose() {
                            if (next != null) {
                                DialogHelper.dismissAll();
                                context.startActivity(next);
                            }
                        }
                    });
                }

                @Override
                public void didFailToLoad(TMAdError tmAdError) {
                    AdManager.fallbackLarge(6, context, next, index);
                }
            });
        }

        public static void loadTapdaqRewarded(final Context context, final Intent next, final int index) {
            // Same gate as loadIronSourceRewarded: the counter moves only when the "tapdaq"
            // rewarded flag is true, and a count below frequency sends the call to the
            // interstitial loader.
            if (!AdManager.config.optJSONObject("tapdaq").optBoolean("rewarded") || AdManager.sessionCount++ < AdManager.config.optJSONObject("frequency").optInt("rewarded")) {
                loadTapdaqInterstitial(context, next, index);
            } else {
                if (next != null) {
                    DialogHelper.showLoading(context);
                }

                // Placement "default"; TapdaqRewardedListener takes context, next and index.
                Tapdaq.getInstance().loadRewardedVideo(DialogHelper.findActivity(context),"default", new TapdaqRewardedListener(context, next, index));
            }
        }

        public static void loadTapdaqNative(final LinearLayout headerView, final int index) {
            TDMediatedNativeAdOptions tdNativeAdOptions = new TDMediatedNativeAdOptions();
            Tapdaq.getInstance().loadMediatedNativeAd(DialogHelper.findActivity(headerView.getContext()), "default", tdNativeAdOptions, new TMAdListener() {
                @Override
                public void didLoad(TDMediatedNativeAd tdMediatedNativeAd) {
                    // Every field of the new layout is blanked first, so a part the ad leaves null
                    // shows empty. The layout is appended to headerView even when the ad itself is
                    // null.
                    NativeAdLayout nativeAdLayout = new NativeAdLayout(DialogHelper.findActivity(headerView.getContext()));
                    nativeAdLayout.titleView.setText("");
                    nativeAdLayout.subtitleView.setText("");
                    nativeAdLayout.bodyView.setText("");
                    nativeAdLayout.ctaButton.setText("");
                    nativeAdLayout.imageView.setImageBitmap(null);

                    nativeAdLayout.adViewContainer.removeAllViews();
                    nativeAdLayout.mediaView.removeAllViews();
                    nativeAdLayout.adChoicesView.removeAllViews();
                    nativeAdLayout.iconView.removeAllViews();
                    nativeAdLayout.captionView.setText("");
                    nativeAdLayout.priceView.setText("");
                    nativeAdLayout.storeView.setText("");
                    nativeAdLayout.ratingView.setText("");
                    // Optional parts such as subtitle, caption, price, store, app icon and
                    // AdChoices are set only when non-null; title, body and call to action are set
                    // without checks.
                    if (tdMediatedNativeAd != null) {
                        if (tdMediatedNativeAd.getAdView() != null) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            nativeAdLayout.adViewContainer.addView(tdMediatedNativeAd.getAdView(), layoutParams);
                        }

                        if (tdMediatedNativeAd.getMediaView() != null) {
                            RelativeLayout.LayoutParams layoutParams = c.a.a.a.a_2.f(MATCH_PARENT, MATCH_PARENT, RelativeLayout.CENTER_IN_PARENT);
                            nativeAdLayout.mediaView.addView(tdMediatedNativeAd.getMediaView(), layoutParams);
                        }

                        nativeAdLayout.titleView.setText(tdMediatedNativeAd.getTitle());
                        if (tdMediatedNativeAd.getSubtitle() != null) {
                            nativeAdLayout.subtitleView.setText(tdMediatedNativeAd.getSubtitle());
                        }

                        nativeAdLayout.bodyView.setText(tdMediatedNativeAd.getBody());

                        if (tdMediatedNativeAd.getCaption() != null) {
                            nativeAdLayout.captionView.setText(tdMediatedNativeAd.getCaption());
                        }

                        nativeAdLayout.ctaButton.setText(tdMediatedNativeAd.getCallToAction());

                        if (tdMediatedNativeAd.getPrice() != null) {
                            nativeAdLayout.priceView.setText(tdMediatedNativeAd.getPrice());
                        }

                        nativeAdLayout.ratingView.setText(String.valueOf(tdMediatedNativeAd.getStarRating()));

                        if (tdMediatedNativeAd.getStore() != null) {
                            nativeAdLayout.storeView.setText(tdMediatedNativeAd.getStore());
                        }

                        // Only the first image is used: a ready drawable is set directly, else its
                        // URL is fetched with TClient.executeImageGET, passing 0, 0 and an
                        // AdImageHandler bound to this layout.
                        if (tdMediatedNativeAd.getImages() != null) {
                            TDMediatedNativeAdImage nativeAdImage = tdMediatedNativeAd.getImages().get(0);
                            if (nativeAdImage.getDrawable() != null) {
                                nativeAdLayout.imageView.setImageDrawable(tdMediatedNativeAd.getImages().get(0).getDrawable());
                            } else if (nativeAdImage.getUrl() != null){
                                new TClient().executeImageGET(nativeAdLayout.getContext(), nativeAdImage.getUrl(), 0, 0, new AdImageHandler(nativeAdLayout));
                            }
                        }

                        if (tdMediatedNativeAd.getAppIconView() != null) {
                            nativeAdLayout.iconView.addView(tdMediatedNativeAd.getAppIconView());
                        }

                        if (tdMediatedNativeAd.getAdChoiceView() != null) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                            nativeAdLayout.adChoicesView.addView(tdMediatedNativeAd.getAdChoiceView(), layoutParams);
                        }

                        // registerView receives only the call-to-action button; then any video
                        // with content is played, and an impression is tracked on the layout's
                        // context.
                        tdMediatedNativeAd.registerView(nativeAdLayout.ctaButton);

                        if (tdMediatedNativeAd.getVideoController() != null && tdMediatedNativeAd.getVideoController().hasVideoContent()) {
                            tdMediatedNativeAd.getVideoController().play();
                        }

                        tdMediatedNativeAd.trackImpression(nativeAdLayout.getContext());
                    }

                    headerView.addView(nativeAdLayout);
                }

                @Override
                public void didFailToLoad(TMAdError tmAdError) {
                    // A failed native load falls back to a MEDIUM Tapdaq banner in the same slot;
                    // TapdaqBannerListener gets headerView, that view and index.
                    TMBannerAdView bannerAd = new TMBannerAdView(headerView.getContext());
                    bannerAd.load(DialogHelper.findActivity(headerView.getContext()), "default", TMBannerAdSizes.MEDIUM, new TapdaqBannerListener(headerView, bannerAd, index));
                }
            });
        }

        public static void loadVungleBanner(final LinearLayout headerView, final int index) {
            if (Vungle.isInitialized()) {
                // The placement comes from config "vungle"/"banner"; the banner that is showing is
                // held in the static field banner.
                final String PLACEMENT_ID = AdManager.config.optJSONObject("vungle").optString("banner");
                Banners.loadBanner(PLACEMENT_ID, AdConfig.AdSize.BANNER, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {
                        // When a banner from an earlier call exists, it is destroyed and its
                        // parent, cast to LinearLayout, goes to fallbackSmall with this call's
                        // index. Example: slot A shows a banner, then slot B loads; A's banner is
                        // destroyed, A receives fallbackSmall(10, A, indexOfB), and B gets the new
                        // banner.
                        if (banner != null) {
                            banner.destroyAd();
                            AdManager.fallbackSmall(10, (LinearLayout) banner.getParent(), index);
                        }

                        // The static reference is updated before the view is added, so the next
                        // load finds and destroys this banner.
                        banner = Banners.getBanner(PLACEMENT_ID, AdConfig.AdSize.BANNER, null);
                        headerView.addView(banner);
                    }

                    @Override
                    public void onError(String id, VungleException throwable) {
                        AdManager.fallbackSmall(10, headerView, index);
                    }
                });
            } else {
                AdManager.fallbackSmall(10, headerView, index);
            }
        }

        public static void loadVungleInterstitial(final Context context, final Intent next, final int index) {
            // The dialog is shown before the initialization check, so when next is set even an
            // uninitialized SDK reaches fallbackLarge with the dialog up.
            if (next != null) {
                DialogHelper.showLoading(context);
            }

            if (Vungle.isInitialized()) {
                final String PLACEMENT_ID = AdManager.config.optJSONObject("vungle").optString("interstitial");
                Vungle.loadAd(PLACEMENT_ID, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {
                        // A load that canPlayAd then rejects also goes to fallbackLarge with 10.
                        if (Vungle.canPlayAd(PLACEMENT_ID)) {
                            Vungle.playAd(PLACEMENT_ID, new AdConfig(), new PlayAdCallback() {
                                @Override
                                public void onAdEnd(String id) {
                                    // Only the one-argument onAdEnd starts next; the
                                    // three-argument overload is left empty.
                                    if (next != null) {
                                        DialogHelper.dismissAll();
                                        context.startActivity(next);
                                    }
                                }

                                @Override
                                public void onAdStart(String id) {}

                                @Override
                                public void onAdViewed(String id) {}

                                @Override
                                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {}

                                @Override
                                public void onError(String id, VungleException exception) {
                                    AdManager.fallbackLarge(10, context, next, index);
                                }

                                @Override
                                public void onAdClick(String id) {}

                                @Override
                                public void onAdRewarded(String id) {}

                                @Override
                                public void onAdLeftApplication(String id) {}
                            });

                            // The dialog is dismissed right after playAd is called, not when the
                            // ad ends.
                            DialogHelper.dismissAll();
                        } else {
                            AdManager.fallbackLarge(10, context, next, index);
                        }
                    }

                    @Override
                    public void onError(String id, VungleException throwable) {
                        AdManager.fallbackLarge(10, context, next, index);
                    }
                });
            } else {
                AdManager.fallbackLarge(10, context, next, index);
            }
        }

        /**
         * Static fields shared across all slots: banner holds the current Vungle banner, while
         * nativeAd and nativeView hold the MREC ad and its rendered view.
         */
        public static VungleBanner banner;
        public static VungleNativeAd nativeAd;
        public static View nativeView;

        public static void loadVungleMrec(final LinearLayout headerView, final int index) {
            if (Vungle.isInitialized()) {
                final String PLACEMENT_ID = AdManager.config.optJSONObject("vungle").optString("mrec");
                Vungle.loadAd(PLACEMENT_ID, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {
                        AdConfig adConfig = new AdConfig();
                        adConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
                        // This muted MREC config is passed to getNativeAd only when nativeAd and
                        // nativeView are both null.
                        adConfig.setMuted(true);
                        // A view from an earlier call is moved rather than rebuilt: its
                        // grandparent, the slot that held it, goes to fallbackMedium with this
                        // call's index, and the view leaves its RelativeLayout wrapper. Example:
                        // slot A shows the MREC, then slot B loads; A gets fallbackMedium(10, A,
                        // indexOfB) and B receives the same view.
                        if (nativeView != null || nativeAd != null) {
                            // Reuse the already rendered view: move it out of its previous container
                            if (nativeView != null) {
                                LinearLayout previousHeaderView = (LinearLayout) nativeView.getParent().getParent();
                                AdManager.fallbackMedium(10, previousHeaderView, index);

                                ((RelativeLayout) nativeView.getParent()).removeView(nativeView);
                            }
                        } else {
                            // On a first load the native ad is fetched with the muted MREC config
                            // and its view is rendered once.
                            nativeAd = Vungle.getNativeAd(PLACEMENT_ID, adConfig, null);
                            if (nativeAd != null) {
                                nativeView = nativeAd.renderNativeView();
                            }
                        }

                        // Each slot gets a fresh RelativeLayout wrapper; the move above depends on
                        // this two-level nesting when it reads nativeView.getParent().getParent().
                        RelativeLayout wrapper = new RelativeLayout(headerView.getContext());
                        wrapper.addView(nativeView);
                        headerView.addView(wrapper);
                    }

                    @Override
                    public void onError(String id, VungleException throwable) {
                        AdManager.fallbackMedium(10, headerView, index);
                    }
                });
            } else {
                AdManager.fallbackMedium(10, headerView, index);
            }
        }

        /**
         * Starts WebLargeAd directly, with no loading dialog; next travels as the "intent" extra
         * only when it is non-null.
         */
        public static void launchWebLargeAd(Context context, Intent next) {
            Intent intent;
            if (next != null) {
                intent = new Intent(context, WebLargeAd.class).putExtra("intent", next);
            } else {
                intent = new Intent(context, WebLargeAd.class);
            }

            context.startActivity(intent);
        }

        public static void loadWebMedium(LinearLayout headerView) {
            // The height is 350 dp converted to pixels and truncated by the int cast; at density
            // 2.0 that is 700 px, at 1.5 it is 525.
            String url = AdManager.config.optJSONObject("web").optString("medium");
            Context context = headerView.getContext();
            addWebView(headerView, url, MATCH_PARENT, (int)applyDimension(COMPLEX_UNIT_DIP, 350, context.getResources().getDisplayMetrics()));
        }

        public static void loadWebSmall(LinearLayout headerView) {
            // Reads "web"/"small" and uses 100 dp, for example 200 px at density 2.0 or 150 px at
            // 1.5.
            String url = AdManager.config.optJSONObject("web").optString("small");
            Context context = headerView.getContext();
            addWebView(headerView, url, MATCH_PARENT, (int)applyDimension(COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics()));
        }

        @SuppressLint("SetJavaScriptEnabled")
        public static void addWebView(LinearLayout headerView, String url, int width, int height) {
            WebView webView = new WebView(headerView.getContext());
            // Caching is off and JavaScript on; the URL is loaded before layout params, client and
            // download listener are set, and the view joins the slot last.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
            webView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Goes external when "inapp" is false, or when a non-null url has a scheme
                    // other than http or https. Example: with inapp true, an https link opens
                    // WebViewActivity with a "url" extra, while a tel: link is sent as
                    // ACTION_VIEW. A null url with inapp true also takes the WebViewActivity
                    // branch.
                    if (!AdManager.config.optJSONObject("web").optBoolean("inapp") || url != null && (!url.startsWith("http://") && !url.startsWith("https://"))) {
                        try {
                            // When no app handles the scheme, ActivityNotFoundException is ignored
                            // and the tap does nothing.
                            headerView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) { }
                    } else {
                        headerView.getContext().startActivity(new Intent(headerView.getContext(), WebViewActivity.class).putExtra("url", url));
                    }

                    // Returning true in every case keeps the WebView itself from navigating, so
                    // each link is handled by the branches above.
                    return true;
                }
            });
            // LayoutDownloadListener receives the slot view, not the WebView.
            webView.setDownloadListener(new LayoutDownloadListener(headerView));
            headerView.addView(webView);
        }

        /**
         * Rethrows VirtualMachineError, ThreadDeath, LinkageError and AssertionError unchanged and
         * returns normally for any other throwable, so a caller that catches Throwable still lets
         * these through. Example: an OutOfMemoryError is rethrown, an IOException is not.
         */
        public static void rethrowFatal(Throwable throwable) {
            if (throwable instanceof VirtualMachineError) {
                throw (VirtualMachineError)throwable;
            } else if (throwable instanceof ThreadDeath) {
                throw (ThreadDeath)throwable;
            } else if (throwable instanceof LinkageError) {
                throw (LinkageError)throwable;
            } else {
                if (throwable instanceof AssertionError) {
                    throw (AssertionError)throwable;
                }
            }
        }

        /**
         * Climbs to x(); when that node is an f_2 its i_4 is returned, otherwise the i_4 of a
         * fresh f_2("") is returned.
         */
        public static f_2.a_2 getOutputSettings(l node) {
            l root = node.x();
            if (!(root instanceof f_2)) {
                root = null;
            }

            return (root != null ? (f_2) root : new f_2("")).i_4;
        }

        public static f_2 parseHtml(String html) {
            // Wires a b_2 tree builder by hand: a fresh f_2 root that holds the parser, a
            // character reader over the string with a 32768 buffer, a tokeniser k on that reader,
            // and the remaining state reset, starting in the Initial state.
            b_2 treeBuilder = new b_2();
            StringReader reader = new StringReader(html);
            g_2 parser = new g_2(treeBuilder);
            (treeBuilder.d = new f_2("")).j = parser;
            treeBuilder.a = parser;
            treeBuilder.h = parser.b;
            treeBuilder.b = new i.b.f.a_2(reader, 32768);
            treeBuilder.g = null;
            treeBuilder.c_4 = new k(treeBuilder.b, parser.a);
            treeBuilder.e = new ArrayList<>(32);
            treeBuilder.f = "";
            treeBuilder.r = c_2.Initial;
            treeBuilder.s = null;
            treeBuilder.t = false;
            treeBuilder.u = null;
            treeBuilder.v = null;
            treeBuilder.w = new ArrayList<>();
            treeBuilder.x = new ArrayList<>();
            treeBuilder.y = new i_2.g_2();
            treeBuilder.z = true;
            treeBuilder.A = false;
            k tokeniser = treeBuilder.c_4;
            // Feed tokens to the tree builder until the end-of-file token (type 6) arrives
            while (true) {
                // While g is false, tokeniser.e.f(tokeniser, tokeniser.c_4) is called again; a
                // token is taken only once g is true.
                if (!tokeniser.g) {
                    tokeniser.e.f(tokeniser, tokeniser.c_4);
                    continue;
                }
                StringBuilder pendingChars = tokeniser.i_4;
                i_2 token;
                // Emission order: buffered characters in i_4 first, then a pending string h, and
                // only then the ready token f, which also clears g. Both character cases reuse the
                // single token n and overwrite its b.
                if (pendingChars.length() != 0) {
                    String chars = pendingChars.toString();
                    pendingChars.delete(0, pendingChars.length());
                    tokeniser.h = null;
                    i_2.c_2 characterToken = tokeniser.n;
                    token = characterToken;
                    characterToken.b = chars;
                } else {
                    String pendingString = tokeniser.h;
                    if (pendingString != null) {
                        i_2.c_2 characterToken = tokeniser.n;
                        characterToken.b = pendingString;
                        tokeniser.h = null;
                        token = characterToken;
                    } else {
                        tokeniser.g = false;
                        token = tokeniser.f;
                    }
                }
                // Each token goes to the builder and is then reset with g() before the next one,
                // which matters because n and f are reused objects.
                treeBuilder.b(token);
                token.g();
                if (token.a == 6) {
                    i.b.f.a_2 characterReader = treeBuilder.b;
                    Reader source = characterReader.b;
                    // On the end token the reader is closed and its fields cleared even if close
                    // throws; the builder then drops reader, tokeniser and list, and only the root
                    // in d is returned.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (IOException ignored) {
                        } finally {
                            characterReader.b = null;
                            characterReader.a = null;
                            characterReader.h = null;
                        }
                    }
                    treeBuilder.b = null;
                    treeBuilder.c_4 = null;
                    treeBuilder.e = null;
                    return treeBuilder.d;
                }
            }
        }

        /**
         * Joins encodedPath and encodedQuery. Example: path /a/b with query x=1 gives /a/b?x=1;
         * with no query it is just /a/b, while an empty query still adds the ?.
         */
        public static String toUrlString(HttpUrl url) {
            String path = url.encodedPath();
            String queryString = url.encodedQuery();
            return queryString != null ? path + "?" + queryString : path;
        }

        /**
         * True for null and for length 0; text made only of spaces counts as not empty.
         */
        public static boolean isNullOrEmpty(CharSequence sequence) {
            return sequence == null || sequence.length() == 0;
        }

        /**
         * The comparison is exact and case-sensitive, so only GET and HEAD are refused; "get" and
         * OPTIONS are both permitted.
         */
        public static boolean permitsRequestBody(String method) {
            return !method.equals("GET") && !method.equals("HEAD");
        }

        /**
         * Exactly five methods require a body; permitsRequestBody allows more, so OPTIONS may
         * carry a body without needing one.
         */
        public static boolean requiresRequestBody(String method) {
            return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
        }

        public static String replaceWithLimit(String source, String oldValue, String newValue) {
            // Returns source untouched when source or oldValue is null or empty, when newValue is
            // null, or when oldValue does not occur.
            if (!isNullOrEmpty(source) && !isNullOrEmpty(oldValue) && newValue != null) {
                int occurrenceIndex = source.indexOf(oldValue, 0);
                if (occurrenceIndex != -1) {
                    int prevOccurrenceIndex = 0;
                    int oldLength = oldValue.length();
                    int newLength = newValue.length();
                    int lengthDiff = newLength - oldLength;
                    // A replacement no longer than oldValue clamps the growth to 0, so the
                    // capacity equals the source length; a longer one reserves 16 times the
                    // difference.
                    if (lengthDiff < 0) {
                        lengthDiff = 0;
                    }

                    int bufferLength = source.length() + 16 * lengthDiff;
                    StringBuilder builder = new StringBuilder(bufferLength);
                    // remaining starts at -1 and only decreases, so --remaining does not reach 0
                    // in practice and every occurrence is replaced. Example: "a.b.c" with "." and
                    // "--" gives capacity 5 + 16 = 21 and the result "a--b--c".
                    int remaining = -1;

                    do {
                        builder.append(source, prevOccurrenceIndex, occurrenceIndex);
                        builder.append(newValue);
                        prevOccurrenceIndex = occurrenceIndex + oldLength;
                        if (--remaining == 0) {
                            break;
                        }

                        occurrenceIndex = source.indexOf(oldValue, prevOccurrenceIndex);
                    } while (occurrenceIndex != -1);

                    // Appends the text after the last match before returning.
                    return builder.append(source, prevOccurrenceIndex, source.length()).toString();
                }
            }

            return source;
        }

        /**
         * Iterative depth-first walk with no recursion: the visitor's b is called on entering a
         * node and its a on leaving, each with the depth relative to root.
         */
        public static void traverse(e_2 visitor, l root) {
            l node = root;
            int depth = 0;

            while (node != null) {
                visitor.b(node, depth);
                // A positive f() descends to the first entry of k(); otherwise the walk leaves
                // nodes upward through the a field until one has a non-null o() or depth reaches
                // 0.
                if (node.f() > 0) {
                    node = (l) node.k().get(0);
                    ++depth;
                } else {
                    while (node.o() == null && depth > 0) {
                        visitor.a(node, depth);
                        node = node.a;
                        --depth;
                    }

                    visitor.a(node, depth);
                    // Stopping at root keeps the walk inside root's subtree even when root has a
                    // non-null o(). Example: a root with one childless child, whose a is root:
                    // b(root,0), b(child,1), a(child,1), a(root,0), then return.
                    if (node == root) {
                        return;
                    }

                    node = node.o();
                }
            }
        }

        /**
         * User landscape, user portrait and locked are always accepted. Anything else is decided
         * by isOrientationAllowed.
         */
        public static boolean isOrientationSupported(int orientation, Supplier<Boolean> behindOrientationAllowed) {
            if (orientation != ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE && orientation != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT && orientation != ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
                return isOrientationAllowed(orientation, behindOrientationAllowed);
            } else {
                return true;
            }
        }

        @SuppressLint("SwitchIntDef")
        public static boolean isOrientationAllowed(int orientation, Supplier<Boolean> behindOrientationAllowed) {
            // Landscape, portrait and no-sensor to reverse portrait are accepted, and behind defers
            // to the supplier. Every other value, negatives included, is rejected.
            switch(orientation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    return true;
                case ActivityInfo.SCREEN_ORIENTATION_BEHIND:
                    // The supplier is queried only for BEHIND, and its Boolean is unboxed, so a
                    // null answer throws NullPointerException.
                    return behindOrientationAllowed.get();
                default:
                    // Reached for values not matched above; among Android's constants, SENSOR,
                    // USER, FULL_SENSOR, FULL_USER and UNSPECIFIED fall through to false.
                    switch(orientation) {
                        case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
                        case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                        case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                            return true;
                        default:
                            return false;
                    }
            }
        }

        /**
         * Looks up the declared ActivityInfo for this activity's own class; when the package
         * manager cannot find it, the orientation counts as allowed.
         */
        public static boolean isActivityOrientationAllowed(Activity activity) {
            ActivityInfo activityInfo;
            try {
                PackageManager pm = activity.getPackageManager();
                ComponentName cn = new ComponentName(activity, activity.getClass());
                activityInfo = pm.getActivityInfo(cn, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return true;
            }

            // The supplier built from the activity is consulted only when the declared orientation
            // is BEHIND.
            return isOrientationSupported(activityInfo.screenOrientation, new c.p.a.i0.d.a_2(activity));
        }

        /**
         * Returns false for a top-level activity without calling fun; for an embedded child it
         * returns fun's result for the parent.
         */
        public static boolean checkParentActivity(Activity activity, Function<Activity, Boolean> fun) {
            if (!activity.isChild()) {
                return false;
            } else {
                Activity parent = activity.getParent();
                return fun.apply(parent);
            }
        }

        /**
         * These checks throw IllegalArgumentException, not NullPointerException, even for null
         * input.
         */
        public static void checkTrue(boolean expression) {
            if (!expression) {
                throw new IllegalArgumentException("Must be true");
            }
        }

        public static void checkFalse(boolean expression) {
            if (expression) {
                throw new IllegalArgumentException("Must be false");
            }
        }

        public static void checkNotNull(Object object) {
            if (object == null) {
                throw new IllegalArgumentException("Object must not be null");
            }
        }

        /**
         * Null and "" both fail, while a string of spaces passes.
         */
        public static void checkNotEmpty(String string) {
            if (isNullOrEmpty(string)) {
                throw new IllegalArgumentException("String must not be empty");
            }
        }

        /**
         * Same test as checkNotEmpty, but the exception carries the caller's message.
         */
        public static void checkNotEmptyWithMessage(String string, String message) {
            if (isNullOrEmpty(string)) {
                throw new IllegalArgumentException(message);
            }
        }

        /**
         * Null becomes "", anything else is lowercased and then trimmed; "  Mixed Case " gives
         * "mixed case".
         */
        public static String normalize(String string) {
            return toLowerCaseSafe(string).trim();
        }

        public static String toLowerCaseSafe(String string) {
            // Locale.ENGLISH keeps the result independent of the device locale; under a Turkish
            // default, "I" would lowercase to a dotless i.
            return string != null ? string.toLowerCase(Locale.ENGLISH) : "";
        }

        /**
         * Picks how to append: transform first when given, then null or a CharSequence as is, a
         * Character as a single char, and anything else through String.valueOf.
         */
        public static final <T> void appendElement(@NotNull Appendable appendable, T element,
                @Nullable Function1<? super T, ? extends CharSequence> transform) {
            try {
                Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
                if (transform != null) {
                    appendable.append(transform.invoke(element));
                } else if (element == null || element instanceof CharSequence) {
                    appendable.append((CharSequence) element);
                } else if (element instanceof Character) {
                    appendable.append(((Character) element).charValue());
                } else {
                    appendable.append(String.valueOf(element));
                }
            } catch (Throwable throwable) {
                // Checked exceptions from append, such as IOException, are rethrown unchanged
                // without being declared.
                throw sneakyThrow(throwable);
            }
        }

        @NotNull
        @SuppressWarnings("unchecked")
        public static final <T> Sequence<T> asSequence(@NotNull final Iterator<? extends T> iterator) {
            // Wraps the iterator in a Sequence that always hands back that same iterator, then
            // limits it to one pass. The fresh anonymous sequence is never a
            // ConstrainedOnceSequence, so the wrap always happens and a second iteration attempt
            // throws.
            Intrinsics.checkNotNullParameter(iterator, "$this$asSequence");
            Sequence<T> sequence = new Sequence<T>() {
                @Override
                @NotNull
                public Iterator<T> iterator() {
                    return (Iterator<T>) iterator;
                }
            };
            Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
            return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
        }

        /**
         * Does nothing for a null closeable. Without a cause, a close failure propagates. With a
         * cause, a close failure is attached to cause as suppressed, unless it is cause itself,
         * and is not rethrown here.
         */
        public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) {
            if (closeable == null) return;
            try {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        Intrinsics.checkNotNullParameter(cause, "$this$addSuppressed");
                        Intrinsics.checkNotNullParameter(closeException, "exception");
                        if (cause != closeException) {
                            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, closeException);
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * A Collection reports its real size; any other Iterable gets defaultSize without being
         * counted.
         */
        public static final <T> int collectionSizeOrDefault(@NotNull Iterable<? extends T> iterable, int defaultSize) {
            Intrinsics.checkNotNullParameter(iterable, "$this$collectionSizeOrDefault");
            return iterable instanceof Collection
                    ? ((Collection<?>) iterable).size() : defaultSize;
        }

        /**
         * A negative index returns null at once; otherwise elements are counted from 0, and an
         * index past the end returns null after the whole sequence is consumed. Example: index 2
         * over a, b gives null after two steps.
         */
        @Nullable
        public static final <T> T elementAtOrNull(@NotNull Sequence<? extends T> sequence, int index) {
            Intrinsics.checkNotNullParameter(sequence, "$this$elementAtOrNull");
            if (index < 0) {
                return null;
            }
            int position = 0;
            for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
                T element = iterator.next();
                int nextPosition = position + 1;
                if (index == position) {
                    return element;
                }
                position = nextPosition;
            }
            return null;
        }

        /**
         * Exact match first; with ignoreCase both upper- and lower-case forms are compared, since
         * a pair can differ in one mapping and agree in the other. 'a' and 'A' match on the
         * upper-case check.
         */
        public static final boolean charEquals(char first, char second, boolean ignoreCase) {
            if (first == second) {
                return true;
            }
            if (!ignoreCase) {
                return false;
            }
            if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
                return true;
            }
            return Character.toLowerCase(first) == Character.toLowerCase(second);
        }

        @NotNull
        @SuppressWarnings("unchecked")
        public static final <T> Class<T> getJavaObjectType(@NotNull KClass<T> kClass) {
            Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
            // Needs a ClassBasedDeclarationContainer, or the cast throws ClassCastException.
            // Reference types are returned as is; primitives map to wrappers by name, so int gives
            // Integer and void gives Void.
            Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
            if (!type.isPrimitive()) {
                return type;
            }
            switch (type.getName()) {
                case "double":
                    type = Double.class;
                    break;
                case "int":
                    type = Integer.class;
                    break;
                case "byte":
                    type = Byte.class;
                    break;
                case "char":
                    type = Character.class;
                    break;
                case "long":
                    type = Long.class;
                    break;
                case "void":
                    type = Void.class;
                    break;
                case "boolean":
                    type = Boolean.class;
                    break;
                case "float":
                    type = Float.class;
                    break;
                case "short":
                    type = Short.class;
                    break;
                default:
                    break;
            }
            return type;
        }

        /**
         * An empty array throws NoSuchElementException and one with two or more elements throws
         * IllegalArgumentException; only a one-element array returns.
         */
        public static final char single(@NotNull char[] chars) {
            Intrinsics.checkNotNullParameter(chars, "$this$single");
            int length = chars.length;
            if (length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            if (length != 1) {
                throw new IllegalArgumentException("Array has more than one element.");
            }
            return chars[0];
        }

        /**
         * Union of both tests: U+00A0, the no-break space, is a space char but not Java
         * whitespace, so it returns true here.
         */
        public static final boolean isWhitespace(char ch) {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
        }

        @NotNull
        public static final <T> Iterator<T> arrayIterator(@NotNull T[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            return new f.l.b.a_2<>(array);
        }

        @NotNull
        public static final <T> Lazy<T> lazy(@NotNull Function0<? extends T> initializer) {
            Intrinsics.checkNotNullParameter(initializer, "initializer");
            return new f.e_2<>(initializer, null, 2);
        }

        @NotNull
        public static final <T> List<T> listOf(T element) {
            // Collections.singletonList is immutable and allows a null element; set or add throws
            // UnsupportedOperationException.
            List<T> list = Collections.singletonList(element);
            Intrinsics.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
            return list;
        }

        /**
         * Shifts a negative remainder into range for a positive divisor: mod(-7, 3) is -1 + 3 = 2.
         * A zero divisor throws ArithmeticException.
         */
        public static final int mod(int dividend, int divisor) {
            int remainder = dividend % divisor;
            return remainder < 0 ? remainder + divisor : remainder;
        }

        /**
         * Sizes a hash map for expectedSize entries at load factor 0.75. Examples: 0 gives 1, 2
         * gives 3, 12 gives 17 (12 / 0.75 + 1); 2^30 and above give Integer.MAX_VALUE; negatives
         * return unchanged.
         */
        public static final int mapCapacity(int expectedSize) {
            if (expectedSize >= 0) {
                if (expectedSize < 3) {
                    expectedSize++;
                } else if (expectedSize < 1073741824) {
                    expectedSize = (int) (expectedSize / 0.75F + 1.0F);
                } else {
                    expectedSize = Integer.MAX_VALUE;
                }
            }
            return expectedSize;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at each call site, so the compiler accepts any
            // throwable; the RuntimeException return type lets callers write throw
            // sneakyThrow(...) even though it never returns.
            throw (T) thrown;
        }
    }
}
