/*
 * Returns the native ad unit id stored as a string resource, read through the given context's
 * resources.
 */
package pl.galsavan.joemonster.view.advert;

import android.content.Context;

import pl.galsavan.joemonster.R;

public class AdvertProvider {

    public static String getAdvertisementId(Context context) {
        return context.getResources().getString(R.string.prod_native_ad_unit_id);
    }

}
