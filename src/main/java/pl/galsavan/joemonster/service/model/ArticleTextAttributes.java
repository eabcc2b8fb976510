/*
 * Parcelable text block of an article; getText returns the content field.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@Parcel
public class ArticleTextAttributes {

    String content;

    public String getText() {
        return content;
    }

}
