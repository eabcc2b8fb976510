/*
 * Stand-in for the Consent SDK's ConsentForm (com.google.ads.consent; not rebuilt here): a plain
 * dialog with the two choices; the one picked reaches the listener.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void load() {
        // Reports the form as loaded at once, unlike the Consent SDK, which first loads its form
        // from the privacy URL.
        listener.onConsentFormLoaded();
    }

    public void show() {
        // A plain dialog replaces the SDK's web form, and userPrefersAdFree is always false.
        new AlertDialog.Builder(context)
                .setMessage("Czy chcesz widzieć reklamy dopasowane do Ciebie?")
                .setCancelable(false)
                .setPositiveButton("Dopasowane", (dialog, which) ->
                        listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false))
                .setNegativeButton("Niedopasowane", (dialog, which) ->
                        listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false))
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
