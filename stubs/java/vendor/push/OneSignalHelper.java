// Stand-in for the vendor's OneSignal push helper: registers nothing.
package vendor.push;

import android.content.Context;

public class OneSignalHelper {
    public static void initWithContext(Context context) {}

    public static void setAppId(String appId) {}
}
