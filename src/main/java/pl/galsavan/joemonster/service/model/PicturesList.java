/*
 * Wraps a list of Picture; getPictures returns the held list itself, or null when it was never
 * set.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class PicturesList {

    List<Picture> pictures;

    public List<Picture> getPictures() {
        return pictures;
    }

    @Override
    public String toString() {
        return "PicturesList{" +
                "pictures=" + pictures +
                '}';
    }
}
