/*
 * Replaces a text link's default click: links containing the portal host are routed in-app through
 * DeepLinkUtils, and every other link opens in a Chrome Custom Tab coloured with the app's primary
 * colours. openCustomTab is static and is also called directly by DeepLinkUtils for /p/ pages.
 */
package pl.galsavan.joemonster.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import pl.galsavan.joemonster.R;

import timber.log.Timber;

public class CustomTabsURLSpan extends URLSpan {

    private Context context;

    public CustomTabsURLSpan(Context context, String url) {
        super(url);
        this.context = context;
    }

    /**
     * This constructor leaves context null; onClick never reads that field and takes the widget's
     * context instead.
     */
    public CustomTabsURLSpan(Parcel src) {
        super(src);
    }

    @Override
    public void onClick(View widget) {
        String url = getURL();
        // A plain substring test, so the host appearing anywhere in the URL, even in a query
        // string, routes it in-app; the string openContent returns is dropped here.
        if (url.contains("humor-portal.example")) {
            DeepLinkUtils.openContent(widget.getContext(), url);
        } else {
            openCustomTab(widget.getContext(), url);
        }
    }


    public static void openCustomTab(Context context, String url) {

        try {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
            intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            intentBuilder.enableUrlBarHiding();
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            Timber.e("Activity not found: " + e.toString());
        }
    }

}
