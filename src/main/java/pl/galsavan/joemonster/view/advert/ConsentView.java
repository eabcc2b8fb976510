/*
 * Shows the consent SDK's form, which offers personalized and non-personalized ads, and reports
 * the user's choice to its Listener. show builds the form and starts loading it; the form appears
 * only when onConsentFormLoaded arrives. A decline records today's day string under the preference
 * key that ConsentAds reads, so ConsentAds waits before asking again.
 */
package pl.galsavan.joemonster.view.advert;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.pixplicity.easyprefs.library.Prefs;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ConsentView extends ConsentFormListener {

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    private Context context;

    private Listener listener;

    /**
     * Kept in a field so that the load callback can show the same form that show built.
     */
    private ConsentForm form;

    public ConsentView(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        final URL privacyUrl;
        try {
            privacyUrl = new URL("https://www.humor-portal.example/regulamin");
        } catch (MalformedURLException e) {
            // Without a privacy URL no form can be built, so the user falls back to
            // non-personalized ads.
            listener.onSetNonPersonalizedAds();
            return;
        }
        form = new ConsentForm.Builder(context, privacyUrl)
                .withListener(this)
                .withNonPersonalizedAdsOption()
                .withPersonalizedAdsOption()
                .build();
        form.load();
    }

    @Override
    public void onConsentFormLoaded() {
        form.show();
    }

    @Override
    public void onConsentFormOpened() {

    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        if (consentStatus == ConsentStatus.PERSONALIZED) {
            listener.onSetPersonalizedAds();
        } else {
            // Only a decline is dated. Errors leave the stored day as it was, so the next check
            // may ask again.
            Prefs.putString("request-personalized-ads", getDate());
            listener.onSetNonPersonalizedAds();
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        listener.onSetNonPersonalizedAds();
    }

    private String getDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return dateFormat.format(date);
    }

    interface Listener {
        void onSetPersonalizedAds();

        void onSetNonPersonalizedAds();
    }
}
