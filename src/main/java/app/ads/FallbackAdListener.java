/*
 * Implements a callback interface whose methods have one-letter names, and only two of them act. g
 * resets AdManager.sessionCount and, when an intent is pending, dismisses dialogs and opens it. m
 * passes the same context, intent and fallback index on to loadIronSourceInterstitial. The
 * remaining methods are empty.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.SdkBase;

public class FallbackAdListener implements c.l.e.u2.r {
    public final Intent intent;
    public final Context context;
    public final int index;

    public FallbackAdListener(Intent intent, Context context, int index) {
        this.intent = intent;
        this.context = context;
        this.index = index;
    }

    @Override
    public void g() {
        AdManager.sessionCount = 0;
        if (intent != null) {
            DialogHelper.dismissAll();
            context.startActivity(intent);
        }
    }

    @Override
    public void h() {

    }

    @Override
    public void m(c.l.e.r2.c_2 error) {
        // On this failure, the same context, intent and fallback index are passed on unchanged.
        SdkBase.AdNetworkLoaders.loadIronSourceInterstitial(context, intent, index);
    }

    @Override
    public void j(boolean b) {

    }

    @Override
    public void d() {

    }

    @Override
    public void q() {

    }

    @Override
    public void t(c.l.e.t2.n placement) {

    }

    @Override
    public void r(c.l.e.t2.n placement) {

    }
}
