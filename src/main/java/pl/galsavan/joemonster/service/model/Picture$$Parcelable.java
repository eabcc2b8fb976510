/*
 * Lets a Picture travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel each open
 * a new IdentityCollection and call the static write or read, which pass that collection on to
 * Comment$$Parcelable for every comment. Both walk the same fields in the same order, and read
 * consumes exactly the values write produced, so a change to one side needs the same change at the
 * same place on the other.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Picture$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Picture> {

    // The Picture being carried; getParcel returns it, so the wrapper from createFromParcel yields
    // the rebuilt Picture.
    private pl.galsavan.joemonster.service.model.Picture picture$$0;

    public Picture$$Parcelable(pl.galsavan.joemonster.service.model.Picture picture) {
        picture$$0 = picture;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(picture$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Picture picture, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this Picture is already in the parcel; writing only that key
        // lets read return the same instance instead of a copy.
        int identity = identityMap.getKey(picture);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Fields follow the key in declaration order; read must take them in the same order.
            // A leading -1 marks a null boxed value.
            parcel.writeInt(identityMap.put(picture));
            // Example: id 7 adds the ints 1 and 7, while a null id adds only -1, so null costs one
            // int.
            if (picture.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(picture.id);
            }
            parcel.writeString(picture.title);
            if (picture.time == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // time is a Long, so its value goes out with writeLong after the int marker, and
                // read must use readLong at the same place.
                parcel.writeLong(picture.time);
            }
            parcel.writeString(picture.thumbUrl);
            parcel.writeString(picture.bigThumbUrl);
            parcel.writeString(picture.contentUrl);
            if (picture.width == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(picture.width);
            }
            if (picture.height == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(picture.height);
            }
            if (picture.commentsCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(picture.commentsCount);
            }
            if (picture.favCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(picture.favCount);
            }
            // A list is its size, or -1 for null, followed by each element through its own writer.
            if (picture.comments == null) {
                parcel.writeInt(-1);
            } else {
                // Three comments give 3 followed by three Comment records; an empty list gives 0
                // alone, which read turns back into an empty list rather than null.
                parcel.writeInt(picture.comments.size());
                for (pl.galsavan.joemonster.service.model.Comment comment : picture.comments) {
                    // identityMap is passed on unchanged so the whole parcel shares one key
                    // sequence, as read does with Comment$$Parcelable.read.
                    pl.galsavan.joemonster.service.model.Comment$$Parcelable.write(comment, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Picture getParcel() {
        return picture$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Picture$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Picture$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Picture$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.galsavan.joemonster.service.model.Picture$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Picture$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Picture$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Picture read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key is reported as an instance loop and aborts with
            // ParcelerRuntimeException; an ordinary known key returns the Picture built earlier.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Picture) identityMap.get(identity);
        }
        // The empty Picture goes into the collection before its fields, so the comment reads below
        // run with it already registered.
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Picture picture = new pl.galsavan.joemonster.service.model.Picture();
        identityMap.put(key, picture);
        picture.id = parcel.readInt() < 0 ? null : parcel.readInt();
        picture.title = parcel.readString();
        // The marker int is consumed before the long: 1 then 1500L gives time 1500, while -1 gives
        // null and reads no long.
        picture.time = parcel.readInt() < 0 ? null : parcel.readLong();
        picture.thumbUrl = parcel.readString();
        picture.bigThumbUrl = parcel.readString();
        picture.contentUrl = parcel.readString();
        picture.width = parcel.readInt() < 0 ? null : parcel.readInt();
        picture.height = parcel.readInt() < 0 ? null : parcel.readInt();
        picture.commentsCount = parcel.readInt() < 0 ? null : parcel.readInt();
        picture.favCount = parcel.readInt() < 0 ? null : parcel.readInt();
        // -1 leaves comments null; any other size n reads n Comment records into a list sized n.
        int commentsSize = parcel.readInt();
        ArrayList<pl.galsavan.joemonster.service.model.Comment> comments = null;
        if (commentsSize >= 0) {
            comments = new ArrayList<>(commentsSize);
            for (int i = 0; i < commentsSize; i++) {
                comments.add(pl.galsavan.joemonster.service.model.Comment$$Parcelable.read(parcel, identityMap));
            }
        }
        picture.comments = comments;
        // Stored again under the key read from the parcel, which later key-only entries look up.
        identityMap.put(identity, picture);
        return picture;
    }

    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors.
        return 0;
    }
}
