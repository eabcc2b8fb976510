/*
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (ads are not rebuilt here): a plain ad whose
 * headline is the word for an advert.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private String headline = "Reklama";

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        headline = null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
