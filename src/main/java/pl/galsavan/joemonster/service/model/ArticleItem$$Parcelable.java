/*
 * Parcelable wrapper that writes an ArticleItem and its three nested attribute objects into an
 * Android Parcel and rebuilds them. Each nested object goes through its own wrapper's static write
 * or read with the same IdentityCollection, so instances shared across the graph stay shared after
 * unparcelling. The order is text, image and video attributes, then the type string, and read
 * follows it exactly.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleItem$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.ArticleItem> {

    /**
     * The wrapped item, set by the constructor or by CREATOR and returned by getParcel.
     */
    private pl.galsavan.joemonster.service.model.ArticleItem articleItem;

    public ArticleItem$$Parcelable(pl.galsavan.joemonster.service.model.ArticleItem articleItem) {
        this.articleItem = articleItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection starts key numbering for this parcel and is passed down to
        // every nested write.
        write(articleItem, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.ArticleItem articleItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 marks an item not yet written; any other key means it is already in the parcel, and
        // only that key is emitted.
        int key = identityCollection.getKey(articleItem);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put is written before the fields so that read can tell a first
            // occurrence from a back-reference.
            parcel.writeInt(identityCollection.put(articleItem));
            // The nested writes share this collection, so a nested object already written
            // elsewhere becomes a bare key here.
            ArticleTextAttributes$$Parcelable.write(articleItem.textAttributes, parcel, flags, identityCollection);
            ArticleImageAttributes$$Parcelable.write(articleItem.imageAttributes, parcel, flags, identityCollection);
            ArticleVideoAttributes$$Parcelable.write(articleItem.videoAttributes, parcel, flags, identityCollection);
            // type comes last, after the nested objects, and read takes it from the same position.
            parcel.writeString(articleItem.type);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.ArticleItem getParcel() {
        return articleItem;
    }

    public static final Parcelable.Creator<ArticleItem$$Parcelable> CREATOR = new Parcelable.Creator<ArticleItem$$Parcelable>() {

        @Override
        public pl.galsavan.joemonster.service.model.ArticleItem$$Parcelable createFromParcel(Parcel parcel) {
            // Unparcelling starts from an empty collection to match the write side.
            return new ArticleItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleItem$$Parcelable[] newArray(int size) {
            return new ArticleItem$$Parcelable[size];
        }

    };

    public static pl.galsavan.joemonster.service.model.ArticleItem read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A key already present returns the object built earlier instead of reading fields a
        // second time.
        if (identityCollection.containsKey(key)) {
            // A reserved key means that object is still being read, and meeting it again aborts
            // with ParcelerRuntimeException.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.ArticleItem) identityCollection.get(key);
        }
        // The new item is registered under a reserved key before the nested reads, which may
        // recurse through other wrappers.
        int reservedKey = identityCollection.reserve();
        pl.galsavan.joemonster.service.model.ArticleItem
                articleItem = new pl.galsavan.joemonster.service.model.ArticleItem();
        identityCollection.put(reservedKey, articleItem);
        // The nested reads keep the write order text, image, video; changing only one side shifts
        // every later value.
        articleItem.textAttributes = ArticleTextAttributes$$Parcelable.read(parcel, identityCollection);
        articleItem.imageAttributes = ArticleImageAttributes$$Parcelable.read(parcel, identityCollection);
        articleItem.videoAttributes = ArticleVideoAttributes$$Parcelable.read(parcel, identityCollection);
        articleItem.type = parcel.readString();
        // Only now, with all fields filled, is the item stored under the key read from the parcel.
        identityCollection.put(key, articleItem);
        return articleItem;
    }

}
