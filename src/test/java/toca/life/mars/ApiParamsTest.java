/*
 * Tests that RequestFactory builds an ApiConfig from two lookups of the DiConstructor it is given:
 * the "SOMA_API_URL" value and the DataCollector's user agent. It also checks that the bundle,
 * coppa and device-model consumers each write one key into a shared map, and that TelephonySimInfo
 * reports the TelephonyManager's network and SIM country codes.
 */
package toca.life.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.api.params.ApiConfig;
import app.api.params.BundleConsumer;
import app.api.params.CoppaConsumer;
import app.api.params.DeviceModelConsumer;
import app.api.params.RequestFactory;
import com.smaato.sdk.TelephonySimInfo;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.HashMap;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiParamsTest {
    /**
     * The DiConstructor answers two lookups only: asking for the DataCollector class gives a
     * collector whose result is itself a lambda returning agent, and asking for the name
     * "SOMA_API_URL" gives url. Every other lookup returns null.
     */
    private static ApiConfig build(String url, String agent) {
        return RequestFactory.instance.get(new DiConstructor() {
            @SuppressWarnings("unchecked")
            public <T> T get(Class<T> type) {
                return type == DataCollector.class ? (T) (DataCollector) () -> () -> agent : null;
            }

            public <T> T get(String name, Class<T> type) {
                return name.equals("SOMA_API_URL") ? type.cast(url) : null;
            }
        });
    }

    @Test
    public void apiParams() {
        // The second case has an empty agent, which must come through as the empty string rather
        // than be rejected or replaced.
        for (String[] in : new String[][] {{"https://a/x", "UA/1"}, {"http://b", ""}}) {
            ApiConfig config = build(in[0], in[1]);
            assertEquals(in[0], config.apiUrl);
            assertEquals(in[1], config.userAgent);
        }
        // Both paths must reject null: a null URL through the factory and a null agent through the
        // constructor.
        assertThrows(NullPointerException.class, () -> build(null, "UA"));
        assertThrows(NullPointerException.class, () -> new ApiConfig("u", null));
        HashMap<String, String> params = new HashMap<>();
        new BundleConsumer(params).accept("toca.life.mars");
        new CoppaConsumer(params).accept(1);
        new DeviceModelConsumer(params).accept("Pixel");
        // Copying into a TreeMap sorts the keys, so the expected string does not depend on HashMap
        // order. The integer 1 arrives in the String map as "1".
        assertEquals("{bundle=toca.life.mars, coppa=1, devicemodel=Pixel}", new TreeMap<>(params).toString());
        // Because the key is the same, the null entry replaces the earlier "1" with the text
        // "null".
        new CoppaConsumer(params).accept(null);
        assertEquals("null", params.get("coppa"));
    }

    @Test
    public void simInfoCountries() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The two codes differ, so a getter that read the wrong source would fail.
        shadowOf(tm).setNetworkCountryIso("fr");
        shadowOf(tm).setSimCountryIso("de");
        TelephonySimInfo info = new TelephonySimInfo(tm);
        assertEquals("fr", info.getNetworkCountryIso());
        assertEquals("de", info.getSimCountryIso());
    }
}
