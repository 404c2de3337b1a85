// Stand-in for the MoPub SDK's NativeErrorCode: the no-fill error the stand-in loads report.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NO_FILL
}
