// Stand-in for StartApp's ad type; carries nothing.
package com.startapp.sdk.adsbase;

public interface Ad {
}
