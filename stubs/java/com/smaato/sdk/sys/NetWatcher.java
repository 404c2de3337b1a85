// Stand-in for Smaato's NetWatcher type; SdkBase only names it as a return type.
package com.smaato.sdk.sys;

public interface NetWatcher {
}
