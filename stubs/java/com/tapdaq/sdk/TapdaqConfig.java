// Stand-in for Tapdaq's configuration object.
package com.tapdaq.sdk;

public class TapdaqConfig {
    public void setAgeRestrictedUserStatus(STATUS status) {}
}
