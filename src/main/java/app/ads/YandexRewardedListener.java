/*
 * Yandex rewarded ad event listener tied to one RewardedAd and one navigation step. The ad is
 * shown as soon as it loads. Dismissal resets AdManager.sessionCount and opens the pending intent,
 * and a load failure hands the same context, intent and index to loadYandexInterstitial. Reward,
 * shown and leave-app events do nothing.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.SdkBase;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import org.jetbrains.annotations.NotNull;

public class YandexRewardedListener implements RewardedAdEventListener  {
    public final Context context;
    public final Intent intent;
    public final int index;
    public final RewardedAd ad;

    public YandexRewardedListener(RewardedAd ad, Context context, Intent intent, int index) {
        this.ad = ad;
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onAdDismissed() {
        // The count is reset whether or not a reward was earned, restarting the rewarded frequency
        // count that AdNetworkLoader.loadRewarded reads.
        AdManager.sessionCount = 0;
        if (intent != null) {
            DialogHelper.dismissAll();
            context.startActivity(intent);
        }
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // On load failure, the same context, intent and fallback index are handed on unchanged.
        SdkBase.AdNetworkLoaders.loadYandexInterstitial(context, intent, index);
    }

    @Override
    public void onAdLoaded() {
        // Dialogs close right after show is requested rather than on dismissal, so the dismissAll
        // call on dismissal runs a second time when an intent is pending.
        ad.show();
        DialogHelper.dismissAll();
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onRewarded(@NotNull Reward reward) {

    }
}
