/*
 * Parceler-annotated image block of an article, holding url, href and Dimensions behind getters;
 * the package-private fields let ArticleImageAttributes$$Parcelable set them directly.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@Parcel
public class ArticleImageAttributes {

    String url;
    String href;
    Dimensions dimensions;

    public String getUrl() {
        return url;
    }

    public String getHref() {
        return href;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    @Override
    public String toString() {
        return "ArticleImageAttributes{" +
                "url='" + url + '\'' +
                ", href='" + href + '\'' +
                ", dimensions=" + dimensions +
                '}';
    }
}
