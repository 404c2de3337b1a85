// Stand-in for a Yandex reward value; carries nothing.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
