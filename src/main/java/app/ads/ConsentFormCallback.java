/*
 * Connects a consent form to StartApp. The form held by ConsentManager is shown as soon as it
 * finishes loading, and the choice made when it closes is forwarded to StartApp.
 */
package app.ads;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.startapp.sdk.adsbase.StartAppSDK;

public class ConsentFormCallback extends ConsentFormListener {
    public final ConsentManager manager;

    public ConsentFormCallback(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoaded() {
        manager.consentForm.show();
    }

    @Override
    public void onConsentFormOpened() {

    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent is sent as true only for PERSONALIZED, so a non-personalized or unknown status
        // is recorded as false, timestamped now; userPrefersAdFree is not read.
        StartAppSDK.setUserConsent(manager.context, "pas", System.currentTimeMillis(), consentStatus == ConsentStatus.PERSONALIZED);
    }

    @Override
    public void onConsentFormError(String s) {

    }
}
