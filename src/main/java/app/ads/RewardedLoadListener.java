/*
 * Loads and then shows the Unity "rewardedVideo" placement started by
 * UnityAdManager.showRewardedOrInterstitial. A load failure and a show failure both drop back to
 * UnityAdManager.showInterstitial with the same context, intent and index. Completion resets the
 * rewarded session counter and opens the intent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Handles a Unity Ads rewarded event
public class RewardedLoadListener implements IUnityAdsLoadListener {
    public final Context context;
    public final Intent intent;
    public final int index;

    public RewardedLoadListener(Context context, Intent intent, int index) {
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // Showing needs an activity, so one is looked up from the stored context.
        UnityAds.show(DialogHelper.findActivity(context), "rewardedVideo", new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
                UnityAdManager.showInterstitial(context, intent, index);
            }

            @Override
            public void onUnityAdsShowStart(String s) {
                // Called on start
            }

            @Override
            public void onUnityAdsShowClick(String s) {
                // Called on click
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Resetting to zero restarts the count that showRewardedOrInterstitial compares
                // against the "rewarded" frequency, so the next rewarded ad waits a full cycle.
                AdManager.sessionCount = 0;
                if (intent != null) {
                    DialogHelper.dismissAll();
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s2) {
        UnityAdManager.showInterstitial(context, intent, index);
    }
}
