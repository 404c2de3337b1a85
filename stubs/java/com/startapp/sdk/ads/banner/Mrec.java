// Stand-in for StartApp's medium rectangle: a Banner of another size.
package com.startapp.sdk.ads.banner;

import android.app.Activity;

public class Mrec extends Banner {
    public Mrec(Activity activity) {
        super(activity);
    }
}
