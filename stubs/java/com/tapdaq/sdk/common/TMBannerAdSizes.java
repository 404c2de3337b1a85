// Stand-in for Tapdaq's banner sizes.
package com.tapdaq.sdk.common;

public enum TMBannerAdSizes { STANDARD, MEDIUM }
