// Stand-in for a Tapdaq native ad: a filled ad with no content (every part null, rating 0).
package com.tapdaq.sdk.adnetworks;

import android.content.Context;
import android.view.View;

import java.util.List;

public class TDMediatedNativeAd {
    public static class VideoController {
        public boolean hasVideoContent() {
            return false;
        }

        public void play() {}
    }

    public View getAdView() { return null; }

    public View getMediaView() { return null; }

    public String getTitle() { return null; }

    public String getSubtitle() { return null; }

    public String getBody() { return null; }

    public String getCaption() { return null; }

    public String getCallToAction() { return null; }

    public String getPrice() { return null; }

    public double getStarRating() { return 0; }

    public String getStore() { return null; }

    public List<TDMediatedNativeAdImage> getImages() { return null; }

    public View getAppIconView() { return null; }

    public View getAdChoiceView() { return null; }

    public VideoController getVideoController() { return null; }

    /**
     * Neither registers clicks nor tracks impressions, unlike Tapdaq, whose native ad reports both
     * to the network.
     */
    public void registerView(View view) {}

    public void trackImpression(Context context) {}
}
