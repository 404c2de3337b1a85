package app.ads;

import android.content.Context;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the "video" placement once it has loaded. A load failure goes to AdManager.fallbackLarge
 * with the original intent and fallback index.
 */
public class VideoLoadListener implements IUnityAdsLoadListener {
    public final Context context;
    public final Intent intent;
    public final int index;

    public VideoLoadListener(Context context, Intent intent, int index) {
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // VideoShowListener keeps this listener to reach the same context, intent and request
        // code.
        UnityAds.show(DialogHelper.findActivity(context), "video", new VideoShowListener(this));
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s2) {
        AdManager.fallbackLarge(4, context, intent, index);
    }
}
