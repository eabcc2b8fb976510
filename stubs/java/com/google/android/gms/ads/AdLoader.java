/*
 * Stand-in for Google Mobile Ads' AdLoader (ads are not rebuilt here): loading fetches nothing and
 * hands a plain native ad to the listener on the main thread; the last request asked for can be
 * read.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private static AdRequest lastRequest;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(Builder builder) {
        listener = builder.listener;
    }

    public static AdRequest getLastRequest() {
        return lastRequest;
    }

    public void loadAd(AdRequest adRequest) {
        lastRequest = adRequest;
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()));
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
