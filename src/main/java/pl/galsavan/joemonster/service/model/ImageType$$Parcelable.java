/*
 * Moves an ImageType through a Parcel: an identity key, the url string, then its Dimensions
 * through the Dimensions writer and reader with the same identity map. read must take the items in
 * the order write puts them, and an object met again in the same parcel is written and restored by
 * key alone.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class ImageType$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.ImageType> {

    private pl.galsavan.joemonster.service.model.ImageType imageType$$0;

    public ImageType$$Parcelable(pl.galsavan.joemonster.service.model.ImageType imageType) {
        imageType$$0 = imageType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(imageType$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.ImageType imageType, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known image type writes only its key, so repeated references cost one int and read
        // back as one instance.
        int identity = identityMap.getKey(imageType);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Fields follow the key in declaration order; read must take them in the same order.
            // A leading -1 marks a null boxed value.
            parcel.writeInt(identityMap.put(imageType));
            // The url is written with writeString, which keeps null without a separate flag.
            parcel.writeString(imageType.url);
            // Dimensions are nested inline, so their key and fields follow the url directly; a
            // change to the Dimensions layout changes this layout too.
            pl.galsavan.joemonster.service.model.Dimensions$$Parcelable.write(imageType.dimensions, parcel, flags, identityMap);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.ImageType getParcel() {
        return imageType$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.ImageType$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.ImageType$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.ImageType$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.galsavan.joemonster.service.model.ImageType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.ImageType$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.ImageType$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.ImageType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Found key: return the instance already read in this parcel, unless it is still reserved,
        // which means a loop and throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.ImageType) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.ImageType imageType = new pl.galsavan.joemonster.service.model.ImageType();
        // Stored before its fields are read so that nested reads can find it by key.
        identityMap.put(key, imageType);
        imageType.url = parcel.readString();
        imageType.dimensions = pl.galsavan.joemonster.service.model.Dimensions$$Parcelable.read(parcel, identityMap);
        // Also stored under the key read from the parcel, so later occurrences of that key return
        // this instance.
        identityMap.put(identity, imageType);
        return imageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
