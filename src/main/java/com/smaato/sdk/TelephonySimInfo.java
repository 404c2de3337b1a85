/*
 * Implements SimInfo by passing both country-code queries straight to the wrapped
 * TelephonyManager, adding no caching, fallback or null handling of its own.
 */
package com.smaato.sdk;

import android.telephony.TelephonyManager;

import com.smaato.sdk.sys.SimInfo;

public final class TelephonySimInfo implements SimInfo {

    public final TelephonyManager telephonyManager;

    public TelephonySimInfo(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final String getNetworkCountryIso() {
        return telephonyManager.getNetworkCountryIso();
    }

    @Override
    public final String getSimCountryIso() {
        return telephonyManager.getSimCountryIso();
    }
}
