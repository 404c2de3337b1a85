// Stand-in for the IronSource SDK's logger: writes to android.util.Log.
package c.l.e.r2;

import android.util.Log;

public class d_2 {
    public enum a_2 { API, INTERNAL }

    /** Level 3 is an error, lower levels are debug output. */
    public void b(a_2 tag, String message, int level) {
        Log.println(level >= 3 ? Log.ERROR : Log.DEBUG, tag.name(), message);
    }

    public void c(a_2 tag, String message, Throwable error) {
        Log.e(tag.name(), message, error);
    }
}
