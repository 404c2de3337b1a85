// Stand-in for the Google consent SDK's form listener.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public abstract void onConsentFormLoaded();

    public abstract void onConsentFormOpened();

    public abstract void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree);

    public abstract void onConsentFormError(String reason);
}
