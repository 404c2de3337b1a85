// Stand-in for a Yandex load error; carries nothing.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
