// Stand-in for the vendor's IronSource mediation setup helper: init does nothing.
package vendor.mediation.setup;

import android.app.Activity;

public class IronSourceHelper {
    public enum Core {
        instance;

        public void init(Activity activity, String appKey, boolean testMode, Object arg4, Object arg5) {}
    }
}
