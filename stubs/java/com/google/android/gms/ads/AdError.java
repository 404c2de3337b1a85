// Stand-in for the AdMob SDK's AdError (show failures, which the stand-ins never report).
package com.google.android.gms.ads;

public class AdError {
}
