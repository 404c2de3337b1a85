// Stand-in for Smaato's marker annotation for the ad-server HTTP client binding.
package com.smaato.sdk.ad;

public @interface SomaClient {
}
