/*
 * Turns a FeedItem into Parcel data and back, for passing it between Android components. write and
 * read must go through the fields in exactly the same order, since the parcel holds values without
 * names. Nested payloads are handed to their own Parcelable classes with the same
 * IdentityCollection, so an instance met twice in one parcel is stored once and read back as one
 * object. Android uses CREATOR to rebuild the wrapper.
 */
package pl.galsavan.joemonster.view.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.galsavan.joemonster.service.model.Article$$Parcelable;
import pl.galsavan.joemonster.service.model.Movie$$Parcelable;
import pl.galsavan.joemonster.service.model.Picture$$Parcelable;
import pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable;

public class FeedItem$$Parcelable
    implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.view.feed.FeedItem> {

  private pl.galsavan.joemonster.view.feed.FeedItem feedItem$$2;

  public static final Parcelable.Creator<FeedItem$$Parcelable> CREATOR = new Creator<FeedItem$$Parcelable>() {
    @Override
    public FeedItem$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh IdentityCollection per parcel means shared instances are only recognised within
      // this one read.
      return new FeedItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public FeedItem$$Parcelable[] newArray(int size) {
      return new FeedItem$$Parcelable[size];
    }
  };

  public FeedItem$$Parcelable(pl.galsavan.joemonster.view.feed.FeedItem feedItem$$2) {
    this.feedItem$$2 = feedItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(feedItem$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(pl.galsavan.joemonster.view.feed.FeedItem feedItem$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an item not yet written, and a repeated item is written as its key
    // alone. Example: the same FeedItem written twice yields its fields once, then only the int
    // key that the first put returned.
    int identity$$0 = identityMap$$0.getKey(feedItem$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(feedItem$$2));
      // The order is shortJoke, movie, page, position, type, article, picture. read takes them in
      // the same order, and swapping any two would misread every value that follows.
      pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable.write(feedItem$$2.shortJoke, parcel$$0, flags, identityMap$$0);
      pl.galsavan.joemonster.service.model.Movie$$Parcelable.write(feedItem$$2.movie, parcel$$0, flags, identityMap$$0);
      parcel$$0.writeInt(feedItem$$2.page);
      parcel$$0.writeInt(feedItem$$2.position);
      FeedItem.Type type$$2 = feedItem$$2.type;
      // A null type is written as a null string, and read turns that back into null without
      // calling valueOf.
      parcel$$0.writeString(type$$2 == null ? null : type$$2.name());
      pl.galsavan.joemonster.service.model.Article$$Parcelable.write(feedItem$$2.article, parcel$$0, flags, identityMap$$0);
      pl.galsavan.joemonster.service.model.Picture$$Parcelable.write(feedItem$$2.picture, parcel$$0, flags, identityMap$$0);
    }
  }

  @Override
  public pl.galsavan.joemonster.view.feed.FeedItem getParcel() {
    return feedItem$$2;
  }

  public static pl.galsavan.joemonster.view.feed.FeedItem read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    // A known key that is still only reserved means this item is already being built higher up the
    // same read, which this code cannot finish, so it throws.
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.galsavan.joemonster.view.feed.FeedItem) identityMap$$0.get(identity$$0);
    } else {
      int key = identityMap$$0.reserve();
      // The instance is registered under the reserved key before its fields are read. Once
      // complete, it is stored again under the identity read from the parcel.
      pl.galsavan.joemonster.view.feed.FeedItem feedItem$$1 = new pl.galsavan.joemonster.view.feed.FeedItem();
      identityMap$$0.put(key, feedItem$$1);
      feedItem$$1.shortJoke = pl.galsavan.joemonster.service.model.ShortJoke$$Parcelable.read(parcel$$0, identityMap$$0);
      feedItem$$1.movie = pl.galsavan.joemonster.service.model.Movie$$Parcelable.read(parcel$$0, identityMap$$0);
      feedItem$$1.page = parcel$$0.readInt();
      feedItem$$1.position = parcel$$0.readInt();
      String string$$2 = parcel$$0.readString();
      feedItem$$1.type = string$$2 == null ? null : (pl.galsavan.joemonster.view.feed.FeedItem.Type)Enum.valueOf(pl.galsavan.joemonster.view.feed.FeedItem.Type.class, string$$2);
      feedItem$$1.article = pl.galsavan.joemonster.service.model.Article$$Parcelable.read(parcel$$0, identityMap$$0);
      feedItem$$1.picture = pl.galsavan.joemonster.service.model.Picture$$Parcelable.read(parcel$$0, identityMap$$0);
      identityMap$$0.put(identity$$0, feedItem$$1);
      return feedItem$$1;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
