// Stand-in for the Smaato SDK's orientation check: an activity shown "behind" (orientation 3) takes its parent's orientation, so it is supported only when it has a parent whose orientation is allowed.
package c.p.a.i0.d;

import android.app.Activity;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.util.fi.Supplier;

public class a_2 implements Supplier<Boolean> {
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean get() {
        return SdkBase.AdNetworkLoaders.checkParentActivity(activity, SdkBase.AdNetworkLoaders::isActivityOrientationAllowed);
    }
}
