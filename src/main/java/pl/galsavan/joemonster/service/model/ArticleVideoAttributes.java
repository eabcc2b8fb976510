/*
 * Parceler-annotated video block of an article, holding url, type, an Image and Dimensions behind
 * getters; the package-private fields are set directly by ArticleVideoAttributes$$Parcelable.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@Parcel
public class ArticleVideoAttributes {

    String url;
    String type;
    /**
     * Nested Image, parcelled through Image$$Parcelable ahead of the other fields.
     */
    Image image;
    Dimensions dimensions;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public Image getImage() {
        return image;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    @Override
    public String toString() {
        return "ArticleVideoAttributes{" +
                "url='" + url + '\'' +
                ", type='" + type + '\'' +
                ", image=" + image +
                ", dimensions=" + dimensions +
                '}';
    }
}
