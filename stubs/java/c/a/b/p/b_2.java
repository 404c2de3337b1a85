// Stand-in for the splash request's success callback interface: receives the parsed JSON response (HomeResponseListener implements it).
package c.a.b.p;

import org.json.JSONObject;

public interface b_2 {
    void a(JSONObject response);
}
