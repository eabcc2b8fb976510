/*
 * A @Parcel bean holding one CoverImage, read and replaced through its getter and setter.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Cover {

    CoverImage image;

    public CoverImage getImage() {
        return image;
    }

    public void setImage(CoverImage image) {
        this.image = image;
    }
}
