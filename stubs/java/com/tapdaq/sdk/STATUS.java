// Stand-in for Tapdaq's tri-state status value.
package com.tapdaq.sdk;

public enum STATUS { FALSE }
