// Stand-in for Smaato's LinkHandler type; SdkBase only names it as a return type.
package com.smaato.sdk.ad;

public interface LinkHandler {
}
