/*
 * Writes each accepted device model string into a caller-owned parameter map under the
 * "devicemodel" key.
 */
package app.api.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelConsumer implements Consumer<String> {

    public final HashMap<String, String> params;

    public DeviceModelConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(@NonNull String device) {
        // Repeated calls overwrite, so the map keeps only the latest model.
        params.put("devicemodel", device);
    }
}
