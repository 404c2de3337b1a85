// Stand-in for Tapdaq's init listener base class: both callbacks do nothing unless overridden.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

public class TMInitListener {
    public void didInitialise() {}

    public void didFailToInitialise(TMAdError error) {}
}
