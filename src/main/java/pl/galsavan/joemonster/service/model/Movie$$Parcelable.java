/*
 * Carries a Movie through an Android Parcel and rebuilds it. writeToParcel and CREATOR each start
 * a new IdentityCollection and call the static write or read, which pass that same collection to
 * Comment$$Parcelable for every comment. A Movie met again within one parcel is written as its key
 * alone and read back as the instance already built. write and read consume the same values in the
 * same order, so a field added, removed or moved on one side must change at the same place on the
 * other, or every later value is read from the wrong position.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Movie$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Movie> {

    // The carried Movie; writeToParcel writes it, and getParcel returns it, so a wrapper built by
    // CREATOR hands back the rebuilt object.
    private pl.galsavan.joemonster.service.model.Movie movie$$0;

    public Movie$$Parcelable(pl.galsavan.joemonster.service.model.Movie movie) {
        movie$$0 = movie;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means identity keys only span this one parcel, just as
        // createFromParcel starts read with an empty one.
        write(movie$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Movie movie, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a Movie not yet written in this parcel; any other value means it was
        // written already, so only the key goes out and read returns the earlier instance.
        int identity = identityMap.getKey(movie);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Fields follow the key in declaration order; read must take them in the same order.
            // A leading -1 marks a null boxed value.
            parcel.writeInt(identityMap.put(movie));
            // Each boxed field costs one int marker plus its value: id 42 writes the ints 1 and
            // 42, while a null id writes only -1.
            if (movie.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.id);
            }
            parcel.writeString(movie.title);
            parcel.writeString(movie.text);
            if (movie.time == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(movie.time);
            }
            parcel.writeString(movie.thumbUrl);
            parcel.writeString(movie.contentUrl);
            parcel.writeString(movie.fileType);
            if (movie.commentsCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.commentsCount);
            }
            if (movie.viewsCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.viewsCount);
            }
            if (movie.commentable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // A Boolean becomes 1 or 0 after the marker, so true writes 1, 1 and false writes
                // 1, 0.
                parcel.writeInt(movie.commentable ? 1 : 0);
            }
            if (movie.adult == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.adult ? 1 : 0);
            }
            if (movie.favCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(movie.favCount);
            }
            // A list is its size, or -1 for null, followed by each element through its own writer.
            if (movie.comments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(movie.comments.size());
                for (pl.galsavan.joemonster.service.model.Comment comment : movie.comments) {
                    pl.galsavan.joemonster.service.model.Comment$$Parcelable.write(comment, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Movie getParcel() {
        return movie$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Movie$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Movie$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Movie$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.galsavan.joemonster.service.model.Movie$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Movie$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Movie$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Movie read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key still marked reserved stops deserialization with ParcelerRuntimeException as
        // an instance loop; any other known key returns the Movie built earlier, matching a
        // key-only entry from write.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Movie) identityMap.get(identity);
        }
        // The empty Movie goes into the collection before any field is read, so the nested comment
        // reads below run with it already registered.
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Movie movie = new pl.galsavan.joemonster.service.model.Movie();
        identityMap.put(key, movie);
        // The marker is read first and the value only when it is not negative: for 1, 42 id
        // becomes 42; for -1 it becomes null and nothing more is consumed.
        movie.id = parcel.readInt() < 0 ? null : parcel.readInt();
        movie.title = parcel.readString();
        movie.text = parcel.readString();
        movie.time = parcel.readInt() < 0 ? null : parcel.readLong();
        movie.thumbUrl = parcel.readString();
        movie.contentUrl = parcel.readString();
        movie.fileType = parcel.readString();
        movie.commentsCount = parcel.readInt() < 0 ? null : parcel.readInt();
        movie.viewsCount = parcel.readInt() < 0 ? null : parcel.readInt();
        // Any value but 1 after the marker reads as false, so 1, 0 gives false and -1 gives null.
        movie.commentable = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
        movie.adult = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
        movie.favCount = parcel.readInt() < 0 ? null : parcel.readInt();
        // A size of -1 leaves comments null, 0 gives an empty list, and 2 reads the next two
        // Comment records.
        int commentsSize = parcel.readInt();
        ArrayList<pl.galsavan.joemonster.service.model.Comment> comments = null;
        if (commentsSize >= 0) {
            comments = new ArrayList<>(commentsSize);
            for (int i = 0; i < commentsSize; i++) {
                comments.add(pl.galsavan.joemonster.service.model.Comment$$Parcelable.read(parcel, identityMap));
            }
        }
        movie.comments = comments;
        // The finished Movie is also stored under the key read from the parcel, which later
        // key-only entries look up.
        identityMap.put(identity, movie);
        return movie;
    }

    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors.
        return 0;
    }
}
