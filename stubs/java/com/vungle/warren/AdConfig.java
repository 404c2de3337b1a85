// Stand-in for Vungle's play/render options.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize { BANNER, VUNGLE_MREC }

    public void setAdSize(AdSize size) {}

    public void setMuted(boolean muted) {}
}
