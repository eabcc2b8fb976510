/*
 * Image width and height, boxed so either may be null; there are no setters.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Dimensions {

    Integer width;
    Integer height;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
