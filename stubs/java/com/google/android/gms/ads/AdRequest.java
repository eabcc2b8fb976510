/*
 * Stand-in for Google Mobile Ads' AdRequest (ads are not rebuilt here): a plain request; no ad is
 * fetched, so its extras, such as the non-personalised flag, go nowhere.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
