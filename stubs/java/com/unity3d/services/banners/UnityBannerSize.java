// Stand-in for Unity Ads' UnityBannerSize (ad SDK, not rebuilt).
package com.unity3d.services.banners;

/** The size of a Unity banner. */
public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
