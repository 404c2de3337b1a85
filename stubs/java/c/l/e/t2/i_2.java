// Stand-in for the IronSource SDK's interstitial configuration: b is the default placement.
package c.l.e.t2;

public class i_2 {
    public k b = new k("DefaultInterstitial");
}
