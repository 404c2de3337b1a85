// Stand-in for Smaato's SIM info interface, as the app implements it.
package com.smaato.sdk.sys;

public interface SimInfo {
    String getNetworkCountryIso();
    String getSimCountryIso();
}
