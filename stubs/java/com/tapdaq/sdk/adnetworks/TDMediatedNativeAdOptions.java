// Stand-in for Tapdaq's native ad request options; carries nothing.
package com.tapdaq.sdk.adnetworks;

public class TDMediatedNativeAdOptions {
}
