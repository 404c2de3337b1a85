/*
 * Handles the showing of the Unity "video" placement, reading context, intent and fallback index
 * from the VideoLoadListener that created it. A show failure takes the same fallbackLarge path as
 * a load failure. Completion opens the intent but, unlike the rewarded listeners, leaves
 * AdManager.sessionCount untouched.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class VideoShowListener implements IUnityAdsShowListener {
    public final VideoLoadListener loadListener;

    public VideoShowListener(VideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
        AdManager.fallbackLarge(4, loadListener.context, loadListener.intent, loadListener.index);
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
        if (loadListener.intent != null) {
            DialogHelper.dismissAll();
            loadListener.context.startActivity(loadListener.intent);
        }
    }
}
