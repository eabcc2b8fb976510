/*
 * Holds a list of Picture; getPicture returns element 0, throwing when the list is empty or null.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

public class PictureResponse {
    List<Picture> picture;

    public Picture getPicture() {
        return picture.get(0);
    }

    @Override
    public String toString() {
        return "PictureResponse{" +
                "picture=" + picture +
                '}';
    }
}
