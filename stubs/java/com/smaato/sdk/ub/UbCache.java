// Stand-in for Smaato's UbCache type; SdkBase only names it as a return type.
package com.smaato.sdk.ub;

public interface UbCache {
}
