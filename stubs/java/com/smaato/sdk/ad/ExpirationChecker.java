// Stand-in for Smaato's ExpirationChecker type; SdkBase only names it as a return type.
package com.smaato.sdk.ad;

public interface ExpirationChecker {
}
