/*
 * A @Parcel bean pairing a url with a Dimensions value; it has getters only, and
 * Image$$Parcelable.read fills it after the no-argument constructor.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Image {

    String url;
    Dimensions dimensions;

    public Image() {

    }

    public String getUrl() {
        return url;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    @Override
    public String toString() {
        return "Image{" +
                "url='" + url + '\'' +
                ", dimensions=" + dimensions +
                '}';
    }
}
