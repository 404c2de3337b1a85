/*
 * Renders a loaded MoPub native ad into a given LinearLayout. On failure it passes the layout and
 * its fallback index on to the MoPub mrec loader.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.smaato.sdk.SdkBase;

// Handles a MoPub native banner
public class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    public final LinearLayout layout;
    public final int index;

    public MoPubNativeListener(LinearLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // The ad view is built against the layout's own context and parent, with no existing view
        // to reuse, then appended as the layout's last child.
        View view = (new AdapterHelper(layout.getContext(), 0, 3)).getAdView(null, layout, nativeAd, (new ViewBinder.Builder(0)).build());
        layout.addView(view);
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        // A native load failure passes the layout and fallback index to the MoPub mrec.
        SdkBase.AdNetworkLoaders.loadMoPubMrec(layout, index);
    }
}
