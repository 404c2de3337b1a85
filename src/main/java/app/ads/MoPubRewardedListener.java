package app.ads;

import android.content.Context;
import android.content.Intent;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

// Handles MoPub rewarded ad events
public class MoPubRewardedListener implements MoPubRewardedAdListener {
    public final Context context;
    public final Intent intent;
    public final int index;

    public MoPubRewardedListener(Context context, Intent intent, int index) {
        this.context = context;
        this.intent = intent;
        this.index = index;
    }

    @Override
    public void onRewardedAdLoadSuccess(@NotNull String s) {
        // The ad unit shown is read from the config at "mopub" then "rewarded", not taken from the
        // loaded id argument.
        MoPubRewardedAds.showRewardedAd(AdManager.config.optJSONObject("mopub").optString("rewarded"));
    }

    @Override
    public void onRewardedAdLoadFailure(@NotNull String s, @NotNull MoPubErrorCode moPubErrorCode) {
        // A load failure goes on through fallbackLarge with the same intent and fallback index.
        AdManager.fallbackLarge(8, context, intent, index);
    }

    @Override
    public void onRewardedAdShowError(@NotNull String s, @NotNull MoPubErrorCode moPubErrorCode) {
        // A show error takes the same path as a load failure.
        AdManager.fallbackLarge(8, context, intent, index);
    }

    @Override
    public void onRewardedAdStarted(@NotNull String s) {
        // Called on start
    }

    @Override
    public void onRewardedAdClicked(@NotNull String s) {
        // Called on click
    }

    @Override
    public void onRewardedAdClosed(@NotNull String s) {
        // Closing resets the rewarded counter and opens the intent whether or not
        // onRewardedAdCompleted fired. No reward check gates navigation.
        AdManager.sessionCount = 0;
        if (intent != null) {
            DialogHelper.dismissAll();
            context.startActivity(intent);
        }
    }

    @Override
    public void onRewardedAdCompleted(@NotNull Set<String> set, @NotNull MoPubReward moPubReward) {
        // Called on complete
    }
}
