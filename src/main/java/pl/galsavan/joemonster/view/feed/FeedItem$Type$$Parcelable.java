/*
 * Writes a FeedItem.Type into a Parcel as its constant name and reads it back with Enum.valueOf.
 * It uses the same identity keys as the other Parcelable wrappers, so a value repeated within one
 * parcel becomes just its key.
 */
package pl.galsavan.joemonster.view.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedItem$Type$$Parcelable
    implements Parcelable, ParcelWrapper<FeedItem.Type> {

  private FeedItem.Type type$$2;

  public static final Parcelable.Creator<FeedItem$Type$$Parcelable> CREATOR = new Creator<FeedItem$Type$$Parcelable>() {
    @Override
    public FeedItem$Type$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new FeedItem$Type$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public FeedItem$Type$$Parcelable[] newArray(int size) {
      return new FeedItem$Type$$Parcelable[size];
    }
  };

  public FeedItem$Type$$Parcelable(FeedItem.Type type$$2) {
    this.type$$2 = type$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(type$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FeedItem.Type type$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // A Type already written with this IdentityCollection is stored as its key only. Otherwise a
    // newly assigned key is written first, followed by the name.
    int identity$$0 = identityMap$$0.getKey(type$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(type$$2));
      parcel$$0.writeString(type$$2 == null ? null : type$$2.name());
    }
  }

  @Override
  public FeedItem.Type getParcel() {
    return type$$2;
  }

  public static FeedItem.Type read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FeedItem.Type) identityMap$$0.get(identity$$0);
    } else {
      String string$$0 = parcel$$0.readString();
      // Enum.valueOf throws IllegalArgumentException if the string matches no constant of Type. A
      // null string skips the call and yields null.
      FeedItem.Type feedItem$Type$$1 = string$$0 == null ? null : (FeedItem.Type)Enum.valueOf(FeedItem.Type.class, string$$0);
      // No reservation is needed because the value is complete as soon as it is read, so it is
      // stored under the parcel's key at once.
      identityMap$$0.put(identity$$0, feedItem$Type$$1);
      return feedItem$Type$$1;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
