// Stand-in for Smaato's IntentLauncher type; SdkBase only names it as a return type.
package com.smaato.sdk.res;

public interface IntentLauncher {
}
