/*
 * Stores each accepted coppa integer as text in a caller-owned parameter map under the "coppa"
 * key.
 */
package app.api.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer<Integer> {

    public final HashMap<String, String> params;

    public CoppaConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Integer coppa) {
        // A null Integer is stored as the text "null".
        params.put("coppa", String.valueOf(coppa));
    }
}
