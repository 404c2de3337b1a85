/*
 * Drives one MoPub interstitial from load to dismissal for a pending navigation. Once the ad loads
 * it is shown if ready. A load failure hands the same context, intent and fallback index to
 * AdManager.fallbackLarge, and dismissal opens the intent. A null intent means nothing is opened
 * afterwards. Unlike the rewarded listeners, it never resets AdManager.sessionCount.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

// Shows a MoPub interstitial once loaded and opens the intent when dismissed
public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final MoPubInterstitial interstitial;
    public final Context context;
    public final Intent intent;
    public final int index;

    public MoPubInterstitialListener(MoPubInterstitial interstitial, Context context, Intent intent, int index) {
        this.interstitial = interstitial;
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        // Readiness is checked on the stored interstitial, not on the callback argument; when it
        // is not ready this callback does nothing further.
        if (interstitial.isReady()) {
            interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        // Passes the constant 8 along with the caller's context, intent and index, so the flow
        // goes on through another network.
        AdManager.fallbackLarge(8, context, intent, index);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        // Called on show
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
        // Called on click
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        if (intent != null) {
            DialogHelper.dismissAll();
            context.startActivity(intent);
        }
    }
}
