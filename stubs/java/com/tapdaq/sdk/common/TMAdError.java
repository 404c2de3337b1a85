// Stand-in for Tapdaq's ad error value; carries nothing.
package com.tapdaq.sdk.common;

public class TMAdError {
}
