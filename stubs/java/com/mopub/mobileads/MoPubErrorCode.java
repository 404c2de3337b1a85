// Stand-in for the MoPub SDK's MoPubErrorCode: the no-fill error the stand-in loads report.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
