// Stand-in for Smaato's Schedulers type; SdkBase only names it as a return type.
package com.smaato.sdk.util;

public interface Schedulers {
}
