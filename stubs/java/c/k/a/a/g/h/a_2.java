// Stand-in for the IronSource SDK's factory helpers: banner views and errors.
package c.k.a.a.g.h;

import android.app.Activity;

import c.l.e.b0;
import c.l.e.q0;
import c.l.e.r2.c_2;

public class a_2 {
    /** A new banner view; the size is not used by this stand-in. */
    public static q0 u0(Activity activity, b0 size) {
        return new q0(activity);
    }

    /** An error for the ad unit ("Interstitial", "Rewarded Video", ...). */
    public static c_2 f0(String message, String unit) {
        return new c_2(510, unit + ": " + message);
    }
}
