/*
 * Shows a consent form when the user's consent status comes back UNKNOWN and does nothing for any
 * other status or on a failed update. The form offers both personalized and non-personalized ads
 * and links to the "privacy" entry of the "settings" object in AdManager.config. It is built,
 * stored on a fresh ConsentManager and loaded.
 */
package app.ads;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import org.json.JSONObject;

public class ConsentStatusHandler implements ConsentInfoUpdateListener {

    public final Context context;

    public ConsentStatusHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // User's consent status successfully updated.
        if (consentStatus == ConsentStatus.UNKNOWN) {
            ConsentManager consentManager = new ConsentManager(context);
            JSONObject objSettings = AdManager.config.optJSONObject("settings");
            // A config without a "settings" object throws NullPointerException here, so no form is
            // built.
            Objects.requireNonNull(objSettings);
            String externalLink = objSettings.optString("privacy");
            URL privacyUrl = null;
            try {
                // A missing or malformed link is caught below and leaves privacyUrl null, which is
                // still passed to the builder.
                privacyUrl = new URL(externalLink);
            } catch (MalformedURLException e) {
                // Privacy policy link is malformed.
            }
            ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
            builder.withPersonalizedAdsOption();
            builder.withNonPersonalizedAdsOption();
            // The callback holds the same ConsentManager whose consentForm is assigned on the next
            // line.
            builder.withListener(new ConsentFormCallback(consentManager));
            consentManager.consentForm = builder.build();
            consentManager.consentForm.load();
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
    }
}
