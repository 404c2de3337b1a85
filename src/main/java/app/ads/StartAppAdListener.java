/*
 * StartApp load listener for one full-screen step. When the ad arrives, it dismisses loading
 * dialogs and shows the ad with a display listener that opens the pending intent once the ad is
 * hidden. If the ad is not displayed, or never received, control falls to AdManager.fallbackLarge
 * with 3 and the same context, intent and index.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final StartAppAd ad;
    public final Intent intent;
    public final Context context;
    public final int index;

    public StartAppAdListener(StartAppAd ad, Intent intent, Context context, int index) {
        this.ad = ad;
        this.intent = intent;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onReceiveAd(Ad adReceived) {
        // Dialogs close here, before the ad shows, whereas the Facebook interstitial closes them
        // on dismissal.
        DialogHelper.dismissAll();
        AdDisplayListener listener = new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Unlike the rewarded listeners, hiding this ad leaves AdManager.sessionCount
                // unchanged.
                if (intent != null) {
                    context.startActivity(intent);
                }
            }

            @Override
            public void adDisplayed(Ad ad) {
            }

            @Override
            public void adClicked(Ad ad) {
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                AdManager.fallbackLarge(3, context, intent, index);
            }
        };
        ad.showAd(listener);
    }

    @Override
    public void onFailedToReceiveAd(Ad adFailed) {
        // Failure passes 3 to fallbackLarge, where the Facebook interstitial passes 1, along with
        // the unchanged context, intent and fallback index.
        AdManager.fallbackLarge(3, context, intent, index);
    }

}
