// Stand-in for Appodeal's native ad settings holder.
package com.appodeal.ads;

public class Native {
    public enum NativeAdType { Auto }

    public enum MediaAssetType { ALL }
}
