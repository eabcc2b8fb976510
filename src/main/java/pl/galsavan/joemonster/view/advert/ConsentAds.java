/*
 * Decides which ad mode to use once the consent SDK reports the user's status. start sends the
 * consent-info request with the publisher id. The SDK then calls back onConsentInfoUpdated or
 * onFailedToUpdateConsentInfo, and each of these callbacks ends in exactly one Listener call. A
 * stored day string, written by ConsentView when the user declines, limits how often the consent
 * form is requested.
 */
package pl.galsavan.joemonster.view.advert;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.galsavan.joemonster.R;

public class ConsentAds implements ConsentInfoUpdateListener {

    private static final int FREQUENCY_SEND_REQUEST = 2;

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    private Context context;

    private Listener listener;

    public ConsentAds(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {context.getResources().getString(R.string.publisher_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, this);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Paid users and users already PERSONALIZED go straight to personalized ads. Everyone else
        // is either asked again or set to non-personalized ads, depending on how long ago they
        // were last asked.
        if (consentStatus != ConsentStatus.PERSONALIZED && !Prefs.getBoolean("prefs-is-paid", false)) {
            if (isShouldSendRequestForPersonalizedAds()) {
                listener.onSendRequestForPersonalizeAds();
            } else {
                listener.onSetNonPersonalizedAds();
            }
        } else {
            listener.onSetPersonalizedAds();
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        listener.onSetNonPersonalizedAds();
    }

    /**
     * Reads the stored day string and returns the local midnight of that day in ms. A missing
     * value parses to the first day of 1970, and an unparsable one leaves time at 0. Either way a
     * request is due.
     */
    private Long getLastTimeInMsSentRequestForPersonalizedAds() {
        String date = Prefs.getString("request-personalized-ads", "1-1-1970");
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        long time = 0;
        try {
            time = dateFormat.parse(date).getTime();
        } catch (ParseException ignored) {
        }
        return time;
    }

    private Boolean isShouldSendRequestForPersonalizedAds() {
        final Long now = System.currentTimeMillis();
        final Long lastSendRequest = getLastTimeInMsSentRequestForPersonalizedAds();
        // Two days is 172,800,000 ms. The stored value is the start of a day, so a decline at
        // 23:00 becomes due at midnight two days later, about 25 hours afterwards.
        return (now - lastSendRequest) >= TimeUnit.DAYS.toMillis(FREQUENCY_SEND_REQUEST);
    }

    interface Listener extends ConsentView.Listener {
        void onSendRequestForPersonalizeAds();
    }

}
