// Stand-in for the IronSource SDK's event (an id and its data); the stand-in event log keeps nothing.
package c.l.c;

import org.json.JSONObject;

public class b_2 {
    public b_2(int id, JSONObject data) {
    }
}
