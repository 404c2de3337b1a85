/*
 * When an AdMob rewarded ad is dismissed, resets AdManager.sessionCount to 0. If the
 * RewardedLoadCallback that created this callback holds an intent, it also dismisses dialogs and
 * opens that intent with the callback's context.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedDismissCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback loader;
    public RewardedDismissCallback(RewardedLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.sessionCount = 0;
        if (loader.intent != null) {
            DialogHelper.dismissAll();
            loader.context.startActivity(loader.intent);
        }
    }
}
