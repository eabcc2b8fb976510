/*
 * Lets a CoverImage travel in an Android Parcel: write emits an identity key and then passes xl to
 * ImageType$$Parcelable with the same IdentityCollection, and read mirrors that. Sharing the map
 * across nested wrappers means an object met twice in one pass is written once, then referenced by
 * key, and read back as one instance.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class CoverImage$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.CoverImage> {

    // The wrapped instance; getParcel returns it unchanged.
    private pl.galsavan.joemonster.service.model.CoverImage coverImage$$0;

    public CoverImage$$Parcelable(pl.galsavan.joemonster.service.model.CoverImage coverImage) {
        coverImage$$0 = coverImage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keys are scoped to this one top-level write because the map is new each time.
        write(coverImage$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.CoverImage coverImage, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means first sight in this pass; any other key is written alone, with no xl data.
        int identity = identityMap.getKey(coverImage);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(coverImage));
            // xl's data is written inline right after this object's key, so the byte order is key,
            // then whatever ImageType writes.
            pl.galsavan.joemonster.service.model.ImageType$$Parcelable.write(coverImage.xl, parcel, flags, identityMap);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.CoverImage getParcel() {
        return coverImage$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.CoverImage$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.CoverImage$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.CoverImage$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.galsavan.joemonster.service.model.CoverImage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.CoverImage$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.CoverImage$$Parcelable[size];
        }
    };

    // Reads a key, then either returns an instance seen earlier in this pass or builds a new one
    // and reads xl into it.
    public static pl.galsavan.joemonster.service.model.CoverImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose construction has not
            // finished, and returning it would hand out a half-built instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.CoverImage) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.CoverImage coverImage = new pl.galsavan.joemonster.service.model.CoverImage();
        // Binding the new object before reading xl lets nested references back to it resolve
        // instead of hitting the reserved check.
        identityMap.put(key, coverImage);
        coverImage.xl = pl.galsavan.joemonster.service.model.ImageType$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, coverImage);
        return coverImage;
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor.
        return 0;
    }
}
