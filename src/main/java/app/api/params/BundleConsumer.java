/*
 * Writes each accepted bundle string into a caller-owned parameter map under the "bundle" key.
 */
package app.api.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class BundleConsumer implements Consumer<String> {

    public final HashMap<String, String> params;

    public BundleConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(@NonNull String bundle) {
        // A later call overwrites the earlier bundle value.
        params.put("bundle", bundle);
    }
}
