/*
 * A @Parcel bean with a single ImageType field, xl, behind a getter and setter.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@SuppressWarnings("UnusedDeclaration")
@Parcel
public class CoverImage {

    ImageType xl;

    public ImageType getXl() {
        return xl;
    }

    public void setXl(ImageType xl) {
        this.xl = xl;
    }
}
