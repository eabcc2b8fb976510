/*
 * Parcelable wrapper that writes an ArticleTextAttributes, whose only field is the content string,
 * into an Android Parcel and reads it back. The static write and read take an IdentityCollection
 * from their caller, so when the object is nested inside another wrapper's graph, a repeated
 * instance is written as a key only. The parcel holds an int key followed, on first occurrence, by
 * the content string.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleTextAttributes$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.ArticleTextAttributes> {

    /**
     * The wrapped object, set by the constructor or by CREATOR and returned by getParcel.
     */
    private pl.galsavan.joemonster.service.model.ArticleTextAttributes articleTextAttributes;

    public ArticleTextAttributes$$Parcelable(pl.galsavan.joemonster.service.model.ArticleTextAttributes articleTextAttributes) {
        this.articleTextAttributes = articleTextAttributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection numbers the keys for this one parcel.
        write(articleTextAttributes, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.ArticleTextAttributes articleTextAttributes, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not been written yet; any other key means it has, so only the
        // key goes out.
        int key = identityCollection.getKey(articleTextAttributes);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put precedes the content so read knows a full object follows.
            parcel.writeInt(identityCollection.put(articleTextAttributes));
            // content may be null; Parcel.writeString accepts null, and readString returns it as
            // null.
            parcel.writeString(articleTextAttributes.content);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.ArticleTextAttributes getParcel() {
        return articleTextAttributes;
    }

    public static final Parcelable.Creator<ArticleTextAttributes$$Parcelable> CREATOR = new Parcelable.Creator<ArticleTextAttributes$$Parcelable>() {

        @Override
        public pl.galsavan.joemonster.service.model.ArticleTextAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts from an empty collection, as the write did.
            return new ArticleTextAttributes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleTextAttributes$$Parcelable[] newArray(int size) {
            return new ArticleTextAttributes$$Parcelable[size];
        }

    };

    public static pl.galsavan.joemonster.service.model.ArticleTextAttributes read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A key already known returns the earlier object, so shared references come back as the
        // same instance.
        if (identityCollection.containsKey(key)) {
            // A reserved key means that object's read has not finished, and meeting it again
            // aborts unparcelling.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.ArticleTextAttributes) identityCollection.get(key);
        }
        // The new object is registered under a reserved key before its field is read, then under
        // the parcel's key once filled.
        int reservedKey = identityCollection.reserve();
        pl.galsavan.joemonster.service.model.ArticleTextAttributes
                articleTextAttributes = new pl.galsavan.joemonster.service.model.ArticleTextAttributes();
        identityCollection.put(reservedKey, articleTextAttributes);
        articleTextAttributes.content = parcel.readString();
        identityCollection.put(key, articleTextAttributes);
        return articleTextAttributes;
    }

}
