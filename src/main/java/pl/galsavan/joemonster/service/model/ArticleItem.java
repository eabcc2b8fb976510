/*
 * One block of an article body: a type string plus text, image and video attribute objects, filled
 * by Gson from hyphenated JSON keys and parcelable through Parceler. Because it implements
 * ListItem, a block can be passed straight to list code that accepts ListItem.
 */
package pl.galsavan.joemonster.service.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import pl.galsavan.joemonster.view.adapter.model.ListItem;

@Parcel
public class ArticleItem implements ListItem {

    String type;

    @SerializedName("text-attributes")
    ArticleTextAttributes textAttributes;

    @SerializedName("image-attributes")
    ArticleImageAttributes imageAttributes;

    @SerializedName("video-attributes")
    ArticleVideoAttributes videoAttributes;

    public String getType() {
        return type;
    }

    public ArticleTextAttributes getTextAttributes() {
        return textAttributes;
    }

    public ArticleImageAttributes getImageAttributes() {
        return imageAttributes;
    }

    public ArticleVideoAttributes getVideoAttributes() {
        return videoAttributes;
    }

    @Override
    public String toString() {
        return "ArticleItem{" +
                "type='" + type + '\'' +
                ", textAttributes=" + textAttributes +
                ", imageAttributes=" + imageAttributes +
                ", videoAttributes=" + videoAttributes +
                '}';
    }

}
