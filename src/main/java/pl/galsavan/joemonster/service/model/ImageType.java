package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

/**
 * One size variant of a cover image.
 */
@SuppressWarnings("UnusedDeclaration")
@Parcel
public class ImageType {

    String url;
    Dimensions dimensions;

    public String getUrl() {
        return url;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }
}
