/*
 * Parcelable wrapper that flattens an ArticleImageAttributes into an Android Parcel and rebuilds
 * it from one. The static write and read share an IdentityCollection with the other model
 * wrappers, so each instance in a nested graph is written once and later referred to by its
 * integer key. Fields are written as href, url, then the nested Dimensions, and read must take
 * them in that same order.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleImageAttributes$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.ArticleImageAttributes> {

    /**
     * The wrapped object: set by the constructor before writing or by CREATOR after reading, and
     * handed back by getParcel.
     */
    private pl.galsavan.joemonster.service.model.ArticleImageAttributes articleImageAttributes;

    public ArticleImageAttributes$$Parcelable(pl.galsavan.joemonster.service.model.ArticleImageAttributes articleImageAttributes) {
        this.articleImageAttributes = articleImageAttributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts an empty IdentityCollection, so keys are numbered within
        // this parcel only.
        write(articleImageAttributes, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.ArticleImageAttributes articleImageAttributes, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written; any other value means it was already
        // emitted, so only the key is written and shared references stay shared.
        int key = identityCollection.getKey(articleImageAttributes);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so read can recognise a first occurrence.
            parcel.writeInt(identityCollection.put(articleImageAttributes));
            parcel.writeString(articleImageAttributes.href);
            parcel.writeString(articleImageAttributes.url);
            // Dimensions is written through the same collection, so a Dimensions shared with
            // another object goes into the parcel only once.
            Dimensions$$Parcelable.write(articleImageAttributes.dimensions, parcel, flags, identityCollection);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.ArticleImageAttributes getParcel() {
        return articleImageAttributes;
    }

    public static final Parcelable.Creator<ArticleImageAttributes$$Parcelable> CREATOR = new Parcelable.Creator<ArticleImageAttributes$$Parcelable>() {

        @Override
        public pl.galsavan.joemonster.service.model.ArticleImageAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // Reading also starts from an empty collection, mirroring writeToParcel.
            return new ArticleImageAttributes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleImageAttributes$$Parcelable[] newArray(int size) {
            return new ArticleImageAttributes$$Parcelable[size];
        }

    };

    public static pl.galsavan.joemonster.service.model.ArticleImageAttributes read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key means this instance was already rebuilt earlier in the parcel, so the cached
        // object is returned and no fields are read.
        if (identityCollection.containsKey(key)) {
            // A reserved key belongs to an object whose read has not finished, and reaching it
            // again stops unparcelling with ParcelerRuntimeException.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.ArticleImageAttributes) identityCollection.get(key);
        }
        // The empty object is registered under a reserved key before nested reads, and stored
        // under the parcel's key only once every field is filled.
        int reservedKey = identityCollection.reserve();
        pl.galsavan.joemonster.service.model.ArticleImageAttributes
                articleImageAttributes = new pl.galsavan.joemonster.service.model.ArticleImageAttributes();
        identityCollection.put(reservedKey, articleImageAttributes);
        // The read order href, url, dimensions mirrors write; changing one side alone would
        // misalign every later value.
        articleImageAttributes.href = parcel.readString();
        articleImageAttributes.url = parcel.readString();
        articleImageAttributes.dimensions = Dimensions$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(key, articleImageAttributes);
        return articleImageAttributes;
    }

}
