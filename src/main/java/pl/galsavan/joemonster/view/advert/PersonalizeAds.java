/*
 * Runs the whole consent setup. start asks ConsentAds for the status, and ConsentAds either
 * answers directly or asks for the form through onSendRequestForPersonalizeAds. ConsentView then
 * reports the user's choice. The status results that ConsentAds and ConsentView report all go to
 * setPersonalizedAds, which writes the chosen status to the SDK and then tells the outer listener.
 */
package pl.galsavan.joemonster.view.advert;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class PersonalizeAds implements ConsentAds.Listener, ConsentView.Listener {

    private ConsentAds consentAds;
    private ConsentView consentView;
    private Context context;
    private Listener listener;

    public PersonalizeAds(Context context, Listener listener) {
        this.context = context;
        this.consentAds = new ConsentAds(context, this);
        this.consentView = new ConsentView(context, this);
        this.listener = listener;
    }

    public void start() {
        consentAds.start();
    }

    @Override
    public void onSendRequestForPersonalizeAds() {
        consentView.show();
    }

    @Override
    public void onSetPersonalizedAds() {
        setPersonalizedAds(ConsentStatus.PERSONALIZED);
    }

    @Override
    public void onSetNonPersonalizedAds() {
        setPersonalizedAds(ConsentStatus.NON_PERSONALIZED);
    }

    /**
     * The status is stored before onFinishSetupPersonalizedAds fires, so the listener can already
     * read it.
     */
    private void setPersonalizedAds(ConsentStatus consentStatus) {
        final ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.setConsentStatus(consentStatus);
        listener.onFinishSetupPersonalizedAds();
    }

    public interface Listener {
        void onFinishSetupPersonalizedAds();
    }

}
