/*
 * Provides a shared Yandex ads initialization listener; its single INSTANCE takes no action on
 * completion.
 */
package app.ads;

import com.yandex.mobile.ads.common.InitializationListener;

public final class YandexInitListener implements InitializationListener {
    public static final YandexInitListener INSTANCE = new YandexInitListener();
    @Override
    public final void onInitializationCompleted() {
        // ignore
    }
}
