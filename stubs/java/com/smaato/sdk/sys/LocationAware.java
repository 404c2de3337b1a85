// Stand-in for Smaato's LocationAware type; SdkBase only names it as a return type.
package com.smaato.sdk.sys;

public interface LocationAware {
}
