// Stand-in for Unity Ads' banner error value; carries nothing.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
