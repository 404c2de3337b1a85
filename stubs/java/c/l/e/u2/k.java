// Stand-in for the IronSource SDK's interstitial listener. It declares no fields or member types: the code's anonymous body uses names such as c.k... and u0.c_2.
package c.l.e.u2;

import c.l.e.r2.c_2;

public interface k {
    /** Failed to load. */
    void a(c_2 error);

    /** Loaded. */
    void c();

    /** Failed to show. */
    void e(c_2 error);

    /** Closed. */
    void f();

    void i();

    void l();

    void onInterstitialAdClicked();
}
