/*
 * Forwards both Tapdaq initialisation callbacks to the TMInitListener base methods and adds no
 * behaviour of its own.
 */
package app.ads;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMInitListener;

public class TapdaqInitListener extends TMInitListener {

    @Override
    public void didInitialise() {
        super.didInitialise();
    }

    @Override
    public void didFailToInitialise(TMAdError error) {
        super.didFailToInitialise(error);
    }
}
