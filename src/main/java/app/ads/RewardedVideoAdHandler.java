/*
 * Shows a rewarded video as soon as it loads. On error, it hands the same intent and index to the
 * interstitial loader. When the video closes, it resets AdManager.sessionCount and, if an intent
 * was given, dismisses dialogs and starts that screen.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class RewardedVideoAdHandler implements RewardedVideoAdListener {

    public final Intent intent;
    public final Context context;
    public final int index;
    public final RewardedVideoAd rewardedVideoAd;

    public RewardedVideoAdHandler(Intent intent, Context context, int index, RewardedVideoAd rewardedVideoAd) {
        this.intent = intent;
        this.context = context;
        this.index = index;
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() runs only when the ad reports itself loaded.
        if (rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The same intent and fallback index pass to the interstitial loader, so the follow-up
        // screen still opens after that ad.
        AdNetworkLoader.loadInterstitial(context, intent, index);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoClosed() {
        // The count resets even when intent is null, so counting restarts after every closed
        // video.
        AdManager.sessionCount = 0;
        // A null intent means there is no follow-up screen, so dialogs are left open.
        if (intent != null) {
            DialogHelper.dismissAll();
            context.startActivity(intent);
        }
    }
}
