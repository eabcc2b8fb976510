/*
 * Lets an Auth travel in an Android Parcel. writeToParcel and CREATOR are the platform's entry
 * points, and both hand off to the static write and read, which take an IdentityCollection so a
 * caller can share one map across a whole pass. write emits an identity key, then authenticated,
 * isPaid and accountType; read consumes them in the same order, so the two must change together.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Auth$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Auth> {

    private pl.galsavan.joemonster.service.model.Auth auth$$0;

    public Auth$$Parcelable(pl.galsavan.joemonster.service.model.Auth auth) {
        auth$$0 = auth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means keys are shared only within this one top-level
        // write.
        write(auth$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Auth auth, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass; any other value is its
        // earlier key, and only that int goes out.
        int identity = identityMap.getKey(auth);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(auth));
            // true is sent as 1 and false as 0; read turns only 1 back into true.
            parcel.writeInt(auth.authenticated ? 1 : 0);
            parcel.writeInt(auth.isPaid ? 1 : 0);
            parcel.writeString(auth.accountType);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Auth getParcel() {
        return auth$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Auth$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Auth$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Auth$$Parcelable createFromParcel(Parcel parcel) {
            // The platform calls this to rebuild the object; read does the work and the result is
            // wrapped again.
            return new pl.galsavan.joemonster.service.model.Auth$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Auth$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Auth$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Auth read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means the writer sent only a back-reference, so no field data follows it.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Auth) identityMap.get(identity);
        }
        // The new instance is bound to a freshly reserved key before any field is read, so a later
        // reference to it finds a finished object rather than a bare reservation.
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Auth auth = new pl.galsavan.joemonster.service.model.Auth();
        identityMap.put(key, auth);
        auth.authenticated = parcel.readInt() == 1;
        auth.isPaid = parcel.readInt() == 1;
        auth.accountType = parcel.readString();
        // The key from the stream is bound too, so later references to that key return this same
        // instance.
        identityMap.put(identity, auth);
        return auth;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }
}
