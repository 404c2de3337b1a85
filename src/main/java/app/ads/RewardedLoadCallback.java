/*
 * Load callback for an AdMob rewarded ad, carrying the context, optional intent and fallback index
 * of one navigation step. A loaded ad is shown right away on the activity found from the context,
 * with the reward listener that ignores rewards, and is given a RewardedDismissCallback that reads
 * this object's fields on dismissal. A failed load retries the same step as
 * AdMobAds.showInterstitial.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.torsavio.ads.AdMobAds;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Context context;
    public final Intent intent;
    public final int index;

    public RewardedLoadCallback(Context context, Intent intent, int index) {
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // If the rewarded ad fails to load, the same intent and fallback index are retried as an
        // interstitial.
        AdMobAds.showInterstitial(context, intent, index);
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        Activity activity = DialogHelper.findActivity(context);
        ad.show(activity, EmptyRewardListener.INSTANCE);
        ad.setFullScreenContentCallback(new RewardedDismissCallback(this));
    }
}
