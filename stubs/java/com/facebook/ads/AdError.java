// Stand-in for the Audience Network SDK's AdError: the no-fill error the stand-in loads report.
package com.facebook.ads;

public class AdError {
}
