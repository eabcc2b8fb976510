/*
 * List entry carrying the AdSize for an advert row. Lombok generates the getter and setter for
 * that field.
 */
package pl.galsavan.joemonster.view.adapter.model;

import com.google.android.gms.ads.AdSize;

import lombok.Getter;
import lombok.Setter;

public class AdvertItem implements ListItem {

    public static final String name = "advert";

    @Setter
    @Getter
    private AdSize adSize;

    public AdvertItem(AdSize adSize) {
        this.adSize = adSize;
    }
}
