// Stand-in for the AdMob SDK's LoadAdError: the no-fill error the stand-in loads report.
package com.google.android.gms.ads;

public class LoadAdError {
}
