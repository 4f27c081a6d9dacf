// Stand-in for Unity Ads' BannerErrorInfo (ad SDK, not rebuilt).
package com.unity3d.services.banners;

/** Why a banner failed; the stand-in never fails. */
public class BannerErrorInfo {
}
