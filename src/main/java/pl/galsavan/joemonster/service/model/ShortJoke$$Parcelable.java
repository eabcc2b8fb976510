/*
 * Copies a ShortJoke into and out of an Android Parcel through static write and read that share an
 * IdentityCollection. Each object goes out once as a key followed by createdAt, author, id and
 * content; a repeat in the same pass is written as its key alone. The two boxed fields carry a
 * flag int first, so a null costs one int and a present value costs the flag plus the value.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class ShortJoke$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.ShortJoke> {

    private pl.galsavan.joemonster.service.model.ShortJoke shortJoke$$0;

    public ShortJoke$$Parcelable(pl.galsavan.joemonster.service.model.ShortJoke shortJoke) {
        shortJoke$$0 = shortJoke;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The map is new per call, so back-references span one top-level write only.
        write(shortJoke$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.ShortJoke shortJoke, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this joke has not been written in the current pass.
        int identity = identityMap.getKey(shortJoke);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(shortJoke));
            // A leading -1 marks a null boxed value
            if (shortJoke.createdAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // createdAt is a Long, so after the 1 flag its value goes out as a full long: for
                // 1000 the stream holds the int 1 then the long 1000.
                parcel.writeLong(shortJoke.createdAt);
            }
            parcel.writeString(shortJoke.author);
            if (shortJoke.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // id is an Integer, so its value follows the flag as an int.
                parcel.writeInt(shortJoke.id);
            }
            parcel.writeString(shortJoke.content);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.ShortJoke getParcel() {
        return shortJoke$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable createFromParcel(Parcel parcel) {
            // The platform rebuilds through this creator with a fresh map and wraps what read
            // returns.
            return new pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.ShortJoke read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An already-seen key means the writer sent only a reference, so no fields follow.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.ShortJoke) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.ShortJoke shortJoke = new pl.galsavan.joemonster.service.model.ShortJoke();
        // Binding before reading fields lets a nested reference to this joke resolve to it.
        identityMap.put(key, shortJoke);
        // The flag int is read first; only when it is not negative is the long read, so a null
        // consumes one int and a value consumes the int plus the long, matching write.
        shortJoke.createdAt = parcel.readInt() < 0 ? null : parcel.readLong();
        shortJoke.author = parcel.readString();
        // Same flag rule as createdAt, but the value is an int.
        shortJoke.id = parcel.readInt() < 0 ? null : parcel.readInt();
        shortJoke.content = parcel.readString();
        identityMap.put(identity, shortJoke);
        return shortJoke;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
