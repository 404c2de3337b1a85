// Stand-in for the MoPub SDK's MoPubView banner: a plain FrameLayout that answers no fill unless a test sets MoPub.fill.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mopub.common.MoPub;

public class MoPubView extends FrameLayout {
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * Both setters ignore their argument, unlike MoPub's view, which uses the ad unit id and size
     * in its requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize size) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        BannerAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.fill) l.onBannerLoaded(this);
            else l.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    public enum MoPubAdSize {
        HEIGHT_50, HEIGHT_250
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
