/*
 * Shows a Tapdaq rewarded video as soon as one has loaded, and when it closes resets the rewarded
 * session count and opens the pending intent if there is one. Load failures go on through the
 * Tapdaq interstitial loader.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.SdkBase;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TapdaqRewardedListener extends TMAdListener {
    public final Context context;
    public final Intent intent;
    public final int index;

    public TapdaqRewardedListener(Context context, Intent intent, int index) {
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void didLoad() {
        // The "default" placement is shown on the activity found from the stored context. The
        // inner listener overrides only didClose, so other show events use TMAdListener's own
        // methods.
        Tapdaq.getInstance().showRewardedVideo(DialogHelper.findActivity(context), "default", new TMAdListener() {
            @Override
            public void didClose() {
                AdManager.sessionCount = 0;
                if (intent != null) {
                    DialogHelper.dismissAll();
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void didFailToLoad(TMAdError error) {
        // A load failure hands the same context, intent and fallback index to the Tapdaq interstitial.
        SdkBase.AdNetworkLoaders.loadTapdaqInterstitial(context, intent, index);
    }
}
