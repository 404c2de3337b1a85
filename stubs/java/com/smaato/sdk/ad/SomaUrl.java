// Stand-in for Smaato's marker annotation for the ad-server URL binding.
package com.smaato.sdk.ad;

public @interface SomaUrl {
}
