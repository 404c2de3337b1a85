// Stand-in for the AdMob SDK's RewardItem (the stand-ins grant no rewards).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
