/*
 * Provides a shared AdMob reward listener; RewardedLoadCallback passes its INSTANCE when showing a
 * rewarded ad, and earned rewards are ignored.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class EmptyRewardListener implements OnUserEarnedRewardListener {
    public static final EmptyRewardListener INSTANCE = new EmptyRewardListener();
    @Override
    public final void onUserEarnedReward(RewardItem item) {
    }
}
