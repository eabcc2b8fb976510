/*
 * Lets an Image travel in an Android Parcel: write emits an identity key, the url string, and then
 * the dimensions through Dimensions$$Parcelable with the same IdentityCollection; read takes them
 * back in that order. The shared map makes an object that appears twice in one pass go out once
 * and then as its key, and come back as one instance.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Image$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Image> {

    private pl.galsavan.joemonster.service.model.Image image$$0;

    public Image$$Parcelable(pl.galsavan.joemonster.service.model.Image image) {
        image$$0 = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per call keeps keys local to one Parcel write.
        write(image$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Image image, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means this Image has not been written yet in the current pass.
        int identity = identityMap.getKey(image);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(image));
            // url comes before dimensions, and read relies on that order: swapping the two lines
            // in only one method would misread the stream.
            parcel.writeString(image.url);
            pl.galsavan.joemonster.service.model.Dimensions$$Parcelable.write(image.dimensions, parcel, flags, identityMap);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Image getParcel() {
        return image$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Image$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Image$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Image$$Parcelable createFromParcel(Parcel parcel) {
            // Rebuilds from the Parcel with a new map and wraps the result.
            return new pl.galsavan.joemonster.service.model.Image$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Image$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Image$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Image read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map is a back-reference, so the stored Image is returned without
        // reading further.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Image) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Image image = new pl.galsavan.joemonster.service.model.Image();
        // The Image is bound before its fields are read, so a nested reference back to it resolves
        // to this object.
        identityMap.put(key, image);
        image.url = parcel.readString();
        image.dimensions = pl.galsavan.joemonster.service.model.Dimensions$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, image);
        return image;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }
}
