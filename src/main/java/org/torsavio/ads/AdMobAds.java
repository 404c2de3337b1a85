/*
 * Loads and shows Google Mobile Ads formats using ad unit IDs read from the "admob" object of
 * AdManager.config. Each show method either loads its own format or falls back: rewarded falls
 * back to interstitial, native to a medium rectangle banner, and native banner to a large banner.
 * Failed loads hand off to AdManager fallback methods with the same context, intent or layout and
 * index. NativeAdContainer binds a loaded native ad into an inflated layout. AdMobAppOpen watches
 * the process and its activities so it can show a cached app-open ad whenever the app returns to
 * the foreground.
 */
package org.torsavio.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.TimeUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.AdManager;
import app.ads.AdmobBannerFallbackListener;
import app.ads.AdmobBannerListener;
import app.ads.AppOpenAdCallback;
import app.ads.DialogHelper;
import app.ads.InterstitialDismissCallback;
import app.ads.NativeAdLoadedListener;
import app.ads.NativeBannerLoadedListener;
import app.ads.RewardedLoadCallback;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import toca.life.mars.R;

public class AdMobAds {

    /**
     * A loading dialog is shown only when there is an intent to continue to after the ad.
     * requireNonNull makes a config without an "admob" object fail here with a
     * NullPointerException. The holder carries the context, intent and index into the load
     * callbacks.
     */
    public static void showInterstitial(Context context, Intent intent, int index) {
        if (intent != null) DialogHelper.showLoading(context);

        InterstitialAd.load(context, Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("interstitial"), new AdRequest.Builder().build(), new InterstitialHolder(context, intent, index));
    }

    /**
     * Keeps the caller's context, intent and index so the async load result can either show the ad
     * or pass the same arguments on to the fallback.
     */
    public static class InterstitialHolder extends InterstitialAdLoadCallback {
        public final Context context;
        public final Intent intent;
        public final int index;

        public InterstitialHolder(Context context, Intent intent, int index) {
            this.context = context;
            this.intent = intent;
            this.index = index;
        }

        @Override
        public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
            // A failed interstitial load passes the untouched context, intent and index to
            // AdManager.fallbackLarge.
            AdManager.fallbackLarge(5, context, intent, index);
        }

        @Override
        public void onAdLoaded(@NotNull InterstitialAd ad) {
            ad.show(DialogHelper.findActivity(context));

            // The dismiss callback is attached only when there is an intent; it is given this
            // holder, so it can reach the context, intent and index.
            if (intent != null) { ad.setFullScreenContentCallback(new InterstitialDismissCallback(this)); }
        }
    }

    public static void showRewarded(Context context, Intent intent, int index) {

        // The counter check runs only when a rewarded unit is set, because && short-circuits, and
        // the post-increment bumps AdManager.sessionCount on each such call. With a frequency of
        // 2, the counts 0 and 1 fall through to the interstitial, count 2 loads a rewarded ad, and
        // later calls keep loading rewarded ads because the count only grows.
        if (!Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("rewarded").isEmpty() && AdManager.sessionCount++ >= Objects.requireNonNull(AdManager.config.optJSONObject("frequency")).optInt("rewarded")) {
            if (intent != null) DialogHelper.showLoading(context);

            RewardedAd.load(context, Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("rewarded"), new AdRequest.Builder().build(), new RewardedLoadCallback(context, intent, index));
        }
        else showInterstitial(context, intent, index);
    }

    public static void showNativeAd(LinearLayout layout, int index) {

        // An empty "native" unit ID skips the native request and uses the medium rectangle banner
        // for the same layout and index.
        if (!Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("native").isEmpty()) {

            new AdLoader.Builder(layout.getContext(), Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("native"))

                    .forNativeAd(new NativeAdLoadedListener(layout)).withAdListener(new AdmobBannerListener(layout, index)).build().loadAd(new AdRequest.Builder().build());
        } else {
            showRectangleBanner(layout, index);
        }
    }

    /**
     * The AdView is added to the layout only after it loads, so a failed banner never takes up
     * space before AdManager.fallbackMedium handles the slot.
     */
    public static void showRectangleBanner(LinearLayout layout, int index) {
        AdView adView = new AdView(layout.getContext());

        adView.setAdUnitId(Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("banner"));
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                AdManager.fallbackMedium(5, layout, index);
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeBanner(LinearLayout layout, int index) {

        // Mirrors showNativeAd: a configured "nativebanner" unit loads a native ad, and an empty
        // one goes straight to the large banner.
        if (!Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("nativebanner").isEmpty()) {
            new AdLoader.Builder(layout.getContext(), Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("nativebanner"))
                    .forNativeAd(new NativeBannerLoadedListener(layout)).withAdListener(new AdmobBannerFallbackListener(layout, index)).build().loadAd(new AdRequest.Builder().build());
        } else {
            showLargeBanner(layout, index);
        }
    }

    /**
     * Same flow as showRectangleBanner, but with the large banner size and AdManager.fallbackSmall
     * on failure.
     */
    public static void showLargeBanner(LinearLayout layout, int index) {
        AdView adView = new AdView(layout.getContext());

        adView.setAdUnitId(Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("banner"));
        adView.setAdSize(AdSize.LARGE_BANNER);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                AdManager.fallbackSmall(5, layout, index);
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A FrameLayout that inflates a native ad layout into itself and wires its child views to a
     * NativeAdView. The layout must contain every ID that inflateViews looks up except the body,
     * which setNativeAd null-checks.
     */
    public static class NativeAdContainer extends FrameLayout {

        public TextView primaryView;
        public TextView secondaryView;
        public RatingBar ratingBar;
        public ImageView iconView;
        public NativeAdView adView;
        public MediaView mediaView;
        public TextView bodyView;
        public Button ctaButton;
        /**
         * Field initializers run before the constructor body, so the two-argument constructor can
         * replace this default before inflateViews reads it.
         */
        public int layout = R.layout.admob_native;

        public NativeAdContainer(Context context) {
            super(context);
            inflateViews(context);
        }

        public NativeAdContainer(Context context, int layout) {
            super(context);
            this.layout = layout;
            inflateViews(context);
        }

        /**
         * Final because the constructors call it. The rating bar is disabled so it only displays
         * the ad's rating and takes no input.
         */
        public final void inflateViews(Context context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            inflater.inflate(layout, this);

            adView = findViewById(R.id.native_ad_view);
            primaryView = findViewById(R.id.primary);
            secondaryView = findViewById(R.id.secondary);
            bodyView = findViewById(R.id.body);
            ratingBar = findViewById(R.id.rating_bar);
            ratingBar.setEnabled(false);
            ctaButton = findViewById(R.id.cta);
            iconView = findViewById(R.id.icon);
            mediaView = findViewById(R.id.media_view);
        }

        /**
         * Registering the views with the NativeAdView before setNativeAd, which runs last, means
         * the SDK sees every asset view already assigned.
         */
        public void setNativeAd(NativeAd nativeAd) {
            String store = nativeAd.getStore();
            String advertiser = nativeAd.getAdvertiser();
            String headline = nativeAd.getHeadline();
            String body = nativeAd.getBody();
            String cta = nativeAd.getCallToAction();
            Double starRating = nativeAd.getStarRating();
            NativeAd.Image icon = nativeAd.getIcon();

            adView.setCallToActionView(ctaButton);
            adView.setHeadlineView(primaryView);
            adView.setMediaView(mediaView);

            secondaryView.setVisibility(View.VISIBLE);
            String secondaryText;

            // The store is used only when the advertiser is empty. With both set, the advertiser
            // wins; with neither, the secondary line is blank. Only the chosen asset view is
            // registered with the NativeAdView.
            if (!TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
                secondaryText = store;
                adView.setStoreView(secondaryView);
            } else if (!TextUtils.isEmpty(advertiser)) {
                secondaryText = advertiser;
                adView.setAdvertiserView(secondaryView);
            } else {
                secondaryText = "";
            }

            primaryView.setText(headline);
            ctaButton.setText(cta);

            // A positive star rating swaps the secondary line for the rating bar on a 0–5 scale. A
            // null or zero rating keeps the text line and hides the bar.
            if (starRating != null && starRating > 0) {
                secondaryView.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setMax(5);

                adView.setStarRatingView(ratingBar);
            } else {
                secondaryView.setText(secondaryText);
                secondaryView.setVisibility(View.VISIBLE);

                ratingBar.setVisibility(View.GONE);
            }

            if (icon != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }

            // Some layouts have no body view, so the body text and its registration are skipped
            // when the lookup returned null.
            if (bodyView != null) {
                bodyView.setText(body);
                adView.setBodyView(bodyView);
            }

            adView.setNativeAd(nativeAd);
        }
    }

    /**
     * Shows an app-open ad each time the whole process comes to the foreground, and otherwise
     * preloads one for next time. The activity callbacks track the current activity, which the
     * show call needs.
     */
    public static class AdMobAppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

        public final Application application;
        public AppOpenAd appOpenAd = null;
        public long loadTime = 0;

        /**
         * Static, so the flag is shared by every instance and stops onStart from showing a second
         * ad over one already on screen.
         */
        public static boolean isShowing = false;

        /**
         * Set when an activity starts or resumes and cleared when one is destroyed; onStart shows
         * the ad on whatever activity is held here.
         */
        public Activity currentActivity;

        public AdMobAppOpen(Application application) {
            this.application = application;
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        public void loadAd() {
            // A cached ad younger than the expiry window is kept, so repeated foreground events do
            // not start duplicate requests.
            if (isAdAvailable()) return;

            AppOpenAd.AppOpenAdLoadCallback loadCallback =

                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                            // The load timestamp drives the age check in isAdAvailable.
                            loadTime = TimeUtils.currentTimeMillis();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }
                    };

            /*
              Request an App Open ad.
             */
            AppOpenAd.load(
                    application, Objects.requireNonNull(AdManager.config.optJSONObject("admob")).optString("appopen"), new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

        public boolean isAdAvailable() {
            // 3600 * 4L * 1000 is 14,400,000 ms, so a cached ad counts as usable for four hours
            // after it loaded. The long literal keeps the product in long arithmetic.
            return appOpenAd != null && (TimeUtils.currentTimeMillis() - loadTime < 3600 * 4L * 1000);
        }

        /**
         * Fired through the ProcessLifecycleOwner, so it runs when the app as a whole enters the
         * foreground, not on each activity start.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (!isShowing && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback = new AppOpenAdCallback(this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                loadAd();
            }
        }

        @Override
        public void onActivityDestroyed(@NotNull Activity activity) {
            currentActivity = null;
        }

        @Override
        public void onActivityResumed(@NotNull Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(@NotNull Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) { }

        @Override
        public void onActivityPaused(@NotNull Activity activity) { }

        @Override
        public void onActivityStopped(@NotNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) { }
    }

    public static final char[] chars = new char[]{'.', 'x', 'y', 'z'};
}
