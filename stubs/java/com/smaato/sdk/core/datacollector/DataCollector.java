// Stand-in for Smaato's device data collector.
package com.smaato.sdk.core.datacollector;

public interface DataCollector {
    SystemInfo getSystemInfo();
}
