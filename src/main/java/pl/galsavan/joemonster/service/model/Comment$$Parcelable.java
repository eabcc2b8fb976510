/*
 * Copies a Comment into and out of an Android Parcel through static write and read that share an
 * IdentityCollection. Each object is written once as a key plus ten fields; a repeat in the same
 * pass becomes its key alone. Three boxed Integer fields carry a flag int before their value,
 * while strings, the long time and the serialised Date go out directly.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Comment$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Comment> {

    private pl.galsavan.joemonster.service.model.Comment comment$$0;

    public Comment$$Parcelable(pl.galsavan.joemonster.service.model.Comment comment) {
        comment$$0 = comment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(comment$$0, parcel, flags, new IdentityCollection());
    }

    // The field order here is the wire format and differs from the declaration order in Comment;
    // read follows this order one for one, so any reordering must be made in both methods.
    public static void write(pl.galsavan.joemonster.service.model.Comment comment, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means this comment has not been written yet in the current pass.
        int identity = identityMap.getKey(comment);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(comment));
            // A leading -1 marks a null boxed value
            if (comment.favCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // With favCount 7 the stream holds 1 then 7; with null it holds only -1, one int
                // fewer.
                parcel.writeInt(comment.favCount);
            }
            // Date is written through Java serialisation, which is why read casts the result of
            // readSerializable back to Date.
            parcel.writeSerializable(comment.createdAt);
            parcel.writeString(comment.userStatus);
            parcel.writeString(comment.userAvatarPath);
            parcel.writeString(comment.userAvatarUrl);
            if (comment.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(comment.id);
            }
            parcel.writeString(comment.text);
            // time is a primitive long, so it needs no null flag and is written bare.
            parcel.writeLong(comment.time);
            if (comment.parentId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(comment.parentId);
            }
            parcel.writeString(comment.username);
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Comment getParcel() {
        return comment$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Comment$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Comment$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Comment$$Parcelable createFromParcel(Parcel parcel) {
            // Each rebuild starts a new map, so back-references resolve only within this one
            // Parcel.
            return new pl.galsavan.joemonster.service.model.Comment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Comment$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Comment$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Comment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An already-seen key is a back-reference; the stored instance is returned and no fields
        // are read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Comment) identityMap.get(identity);
        }
        // Binding the instance before reading its fields lets a back-reference to it resolve to
        // this object.
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Comment comment = new pl.galsavan.joemonster.service.model.Comment();
        identityMap.put(key, comment);
        // The flag int is read first and the value only when the flag is not negative, so a null
        // consumes exactly the one int that write emitted.
        comment.favCount = parcel.readInt() < 0 ? null : parcel.readInt();
        comment.createdAt = ((Date) parcel.readSerializable());
        comment.userStatus = parcel.readString();
        comment.userAvatarPath = parcel.readString();
        comment.userAvatarUrl = parcel.readString();
        comment.id = parcel.readInt() < 0 ? null : parcel.readInt();
        comment.text = parcel.readString();
        comment.time = parcel.readLong();
        comment.parentId = parcel.readInt() < 0 ? null : parcel.readInt();
        comment.username = parcel.readString();
        identityMap.put(identity, comment);
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
