// Stand-in for Yandex Mobile Ads' init listener interface, as the app implements it.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
