/*
 * Handles Appodeal rewarded video callbacks for one navigation step. A loaded video is shown at
 * once. A load failure hands the same context, intent and index to the Appodeal interstitial
 * loader. Closing the video resets AdManager.sessionCount and opens the pending intent, if there
 * is one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.smaato.sdk.SdkBase;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final Context context;
    public final Intent intent;
    public final int index;

    public AppodealRewardListener(Context context, Intent intent, int index) {
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
        // Appodeal.show takes an Activity, so one is obtained from the stored context through
        // DialogHelper.findActivity.
        Activity activity = DialogHelper.findActivity(context);
        Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        // On load failure, the same context, intent and fallback index are handed on unchanged.
        SdkBase.AdNetworkLoaders.loadAppodealInterstitial(context, intent, index);
    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        // The count is reset whether or not the video finished, which restarts the rewarded
        // frequency count that AdNetworkLoader.loadRewarded reads.
        AdManager.sessionCount = 0;
        if (intent != null) {
            DialogHelper.dismissAll();
            context.startActivity(intent);
        }
    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
