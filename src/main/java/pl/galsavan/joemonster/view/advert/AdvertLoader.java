package pl.galsavan.joemonster.view.advert;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a native ad for the app's ad unit and binds it into an ad view of the banner or rectangle
 * size. The request is non-personalised when the consent status stored by PersonalizeAds says so.
 */
public class AdvertLoader {

    /**
     * Every ad loaded since the last destroy, by any loader.
     */
    private static final List<UnifiedNativeAd> loadedAds = new ArrayList<>();

    /**
     * onStartLoadAd runs at once; onBindViewAd and then onFinishLoadAd run when the ad has loaded,
     * and neither runs if it fails.
     */
    public void load(Context context, Listener listener, AdViewType adViewType) {
        listener.onStartLoadAd();

        AdLoader adLoader = new AdLoader.Builder(context, AdvertProvider.getAdvertisementId(context))
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    loadedAds.add(unifiedNativeAd);
                    listener.onBindViewAd(getAdView(context, unifiedNativeAd, adViewType));
                    listener.onFinishLoadAd();
                })
                .build();
        adLoader.loadAd(getAdRequest(context));
    }

    /**
     * Releases every ad loaded so far.
     */
    public static void destroy() {
        for (UnifiedNativeAd unifiedNativeAd : loadedAds) {
            unifiedNativeAd.destroy();
        }
        loadedAds.clear();
    }

    private static AdRequest getAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    private static UnifiedNativeAdView getAdView(Context context, UnifiedNativeAd unifiedNativeAd, AdViewType adViewType) {
        AdSize adSize;
        switch (adViewType) {
            case RECTANGLE:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case BANNER:
            default:
                adSize = AdSize.BANNER;
                break;
        }
        // AdSize is in dp.
        float density = context.getResources().getDisplayMetrics().density;

        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(adSize.getWidth() * density),
                Math.round(adSize.getHeight() * density)));

        TextView headline = new TextView(context);
        headline.setGravity(Gravity.CENTER);
        headline.setText(unifiedNativeAd.getHeadline());
        adView.addView(headline, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        adView.setNativeAd(unifiedNativeAd);
        return adView;
    }

    public interface Listener {
        void onStartLoadAd();

        void onBindViewAd(UnifiedNativeAdView unifiedNativeAdView);

        void onFinishLoadAd();
    }
}
