/*
 * Lets a Cover travel in an Android Parcel by writing its identity key and then passing its image
 * to CoverImage$$Parcelable with the same IdentityCollection. Because that map is shared down the
 * chain, a nested object already written in this pass is sent as its key alone, and read rebuilds
 * the same shared instances.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Cover$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Cover> {

    private pl.galsavan.joemonster.service.model.Cover cover$$0;

    public Cover$$Parcelable(pl.galsavan.joemonster.service.model.Cover cover) {
        cover$$0 = cover;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new map per top-level write keeps keys local to one Parcel.
        write(cover$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Cover cover, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(cover);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(cover));
            // The image's data follows this object's key inline, so read must consume it before
            // anything that comes after a Cover.
            pl.galsavan.joemonster.service.model.CoverImage$$Parcelable.write(cover.image, parcel, flags, identityMap);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Cover getParcel() {
        return cover$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Cover$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Cover$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Cover$$Parcelable createFromParcel(Parcel parcel) {
            // The platform rebuilds through this creator, which reads with a fresh map and wraps
            // the result.
            return new pl.galsavan.joemonster.service.model.Cover$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Cover$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Cover$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Cover read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key is a back-reference: the stored Cover is returned and no image data is read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Cover) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Cover cover = new pl.galsavan.joemonster.service.model.Cover();
        // Cover is bound before its image is read, so a reference back to this Cover from inside
        // the image resolves to it.
        identityMap.put(key, cover);
        cover.image = pl.galsavan.joemonster.service.model.CoverImage$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, cover);
        return cover;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }
}
