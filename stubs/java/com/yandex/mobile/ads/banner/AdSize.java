// Stand-in for a Yandex banner size.
package com.yandex.mobile.ads.banner;

public class AdSize {
    public static AdSize flexibleSize(int width, int height) {
        return new AdSize();
    }
}
