// Stand-in for the Audience Network SDK's Ad: what every listener callback names.
package com.facebook.ads;

public interface Ad {
}
