/*
 * Vungle init callback passed by AdManager.initSdks; every callback is empty, so success, failure
 * and auto-cache events are all ignored.
 */
package app.ads;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public class VungleInitListener implements InitCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(VungleException e) {

    }

    @Override
    public void onAutoCacheAdAvailable(String s) {

    }
}
