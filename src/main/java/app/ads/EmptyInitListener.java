/*
 * Provides a shared MoPub SDK initialization listener; its single INSTANCE takes no action when
 * initialization finishes.
 */
package app.ads;

import com.mopub.common.SdkInitializationListener;

public final class EmptyInitListener implements SdkInitializationListener {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();
    @Override
    public final void onInitializationFinished() {
    }
}
