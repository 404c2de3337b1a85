/*
 * Closes open dialogs when an AdMob full-screen ad is dismissed, then starts the intent stored in
 * the InterstitialHolder using its context; AdManager.sessionCount is left unchanged.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.torsavio.ads.AdMobAds.InterstitialHolder;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialHolder owner;
    public InterstitialDismissCallback(InterstitialHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DialogHelper.dismissAll();
        owner.context.startActivity(owner.intent);
    }
}
