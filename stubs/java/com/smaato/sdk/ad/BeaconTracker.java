// Stand-in for Smaato's BeaconTracker type; SdkBase only names it as a return type.
package com.smaato.sdk.ad;

public interface BeaconTracker {
}
