/*
 * Parcelable wrapper that writes an ArticleVideoAttributes into an Android Parcel and rebuilds it,
 * delegating the nested Image and Dimensions to their own wrappers. write and read pass one
 * IdentityCollection down the graph, so an Image or Dimensions shared with another object is
 * written once and later referred to by key. Fields go out as image, type, url, dimensions, which
 * differs from their declaration order, and read must keep exactly this order.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleVideoAttributes$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.ArticleVideoAttributes> {

    /**
     * The wrapped object, set by the constructor or by CREATOR and returned by getParcel.
     */
    private pl.galsavan.joemonster.service.model.ArticleVideoAttributes articleVideoAttributes;

    public ArticleVideoAttributes$$Parcelable(pl.galsavan.joemonster.service.model.ArticleVideoAttributes articleVideoAttributes) {
        this.articleVideoAttributes = articleVideoAttributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection numbers keys for this parcel and is handed to the nested Image
        // and Dimensions writes.
        write(articleVideoAttributes, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.ArticleVideoAttributes articleVideoAttributes, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means not yet written; any other key is a back-reference, and only that key is
        // written.
        int key = identityCollection.getKey(articleVideoAttributes);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put comes first, so read can register the new object before it reads
            // any nested fields.
            parcel.writeInt(identityCollection.put(articleVideoAttributes));
            // Image is written first, through the shared collection, and read must take it first
            // too.
            Image$$Parcelable.write(articleVideoAttributes.image, parcel, flags, identityCollection);
            parcel.writeString(articleVideoAttributes.type);
            parcel.writeString(articleVideoAttributes.url);
            // Dimensions comes last; an instance already written under another object becomes a
            // bare key here.
            Dimensions$$Parcelable.write(articleVideoAttributes.dimensions, parcel, flags, identityCollection);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.ArticleVideoAttributes getParcel() {
        return articleVideoAttributes;
    }

    public static final Parcelable.Creator<ArticleVideoAttributes$$Parcelable> CREATOR = new Parcelable.Creator<ArticleVideoAttributes$$Parcelable>() {

        @Override
        public pl.galsavan.joemonster.service.model.ArticleVideoAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // Unparcelling starts from an empty collection, mirroring writeToParcel.
            return new ArticleVideoAttributes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleVideoAttributes$$Parcelable[] newArray(int size) {
            return new ArticleVideoAttributes$$Parcelable[size];
        }

    };

    public static pl.galsavan.joemonster.service.model.ArticleVideoAttributes read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key returns the already-rebuilt object without reading any fields.
        if (identityCollection.containsKey(key)) {
            // A reserved key belongs to an object still being read, and meeting it again aborts
            // with ParcelerRuntimeException.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.ArticleVideoAttributes) identityCollection.get(key);
        }
        // The empty object is registered under a reserved key before the nested Image and
        // Dimensions reads, which use the same collection.
        int reservedKey = identityCollection.reserve();
        pl.galsavan.joemonster.service.model.ArticleVideoAttributes
                articleVideoAttributes = new pl.galsavan.joemonster.service.model.ArticleVideoAttributes();
        identityCollection.put(reservedKey, articleVideoAttributes);
        // The order image, type, url, dimensions mirrors write; reordering only one side would
        // misread every later value.
        articleVideoAttributes.image = Image$$Parcelable.read(parcel, identityCollection);
        articleVideoAttributes.type = parcel.readString();
        articleVideoAttributes.url = parcel.readString();
        articleVideoAttributes.dimensions = Dimensions$$Parcelable.read(parcel, identityCollection);
        // Once every field is filled, the object is stored under the key read from the parcel.
        identityCollection.put(key, articleVideoAttributes);
        return articleVideoAttributes;
    }

}
