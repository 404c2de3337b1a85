// Stand-in for Smaato's collected system info.
package com.smaato.sdk.core.datacollector;

public interface SystemInfo {
    String getUserAgent();
}
