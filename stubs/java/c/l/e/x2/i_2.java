// Stand-in for the IronSource SDK's event data helper.
package c.l.e.x2;

import org.json.JSONObject;

public class i_2 {
    /** New, empty event data. */
    public static JSONObject v(boolean demandOnly) {
        return new JSONObject();
    }
}
