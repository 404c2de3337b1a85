/*
 * Holds the context and the consent form that ConsentFormCallback shows; consentForm stays null
 * until it is assigned.
 */
package app.ads;

import android.content.Context;

import com.google.ads.consent.ConsentForm;

public class ConsentManager {
    public final Context context;
    public ConsentForm consentForm;

    public ConsentManager(Context context) {
        this.context = context;
    }
}
