/*
 * Writes a Dimensions to a Parcel and reads it back: an identity key, then width and height, each
 * as a presence flag followed by its value when present. The shared IdentityCollection lets
 * ImageType's writer and reader pass a Dimensions through the same map, so one object used twice
 * is stored once.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Dimensions$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Dimensions> {

    private pl.galsavan.joemonster.service.model.Dimensions dimensions$$0;

    public Dimensions$$Parcelable(pl.galsavan.joemonster.service.model.Dimensions dimensions) {
        dimensions$$0 = dimensions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new identity map for a top-level write; nested writes go through the static
        // write with the caller's map.
        write(dimensions$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Dimensions dimensions, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written; otherwise only the stored key goes out and the fields are left
        // out.
        int identity = identityMap.getKey(dimensions);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Fields follow the key in declaration order; read must take them in the same order.
            // A leading -1 marks a null boxed value.
            parcel.writeInt(identityMap.put(dimensions));
            // Example: width 640, height null writes 1, 640, -1 after the key.
            if (dimensions.width == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(dimensions.width);
            }
            if (dimensions.height == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(dimensions.height);
            }
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Dimensions getParcel() {
        return dimensions$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Dimensions$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Dimensions$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Dimensions$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.galsavan.joemonster.service.model.Dimensions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Dimensions$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Dimensions$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Dimensions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved without an object means a reference loop to something still being built,
            // which stops the read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Dimensions) identityMap.get(identity);
        }
        // The new object goes into the map before its fields are read, so lookups by its key
        // during the read find it.
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Dimensions dimensions = new pl.galsavan.joemonster.service.model.Dimensions();
        identityMap.put(key, dimensions);
        // Each ternary reads the flag first and then the value only for a present field; the
        // 640/-1 example reads back as width 640, height null.
        dimensions.width = parcel.readInt() < 0 ? null : parcel.readInt();
        dimensions.height = parcel.readInt() < 0 ? null : parcel.readInt();
        identityMap.put(identity, dimensions);
        return dimensions;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
