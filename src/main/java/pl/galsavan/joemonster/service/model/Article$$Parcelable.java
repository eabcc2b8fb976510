/*
 * Lets an Article travel in an Android Parcel: write puts an identity key and then every field in
 * a fixed order, read takes them back in that order and rebuilds the object. An IdentityCollection
 * shared with the nested Cover, ArticleItem and Comment writers and readers gives each object one
 * key, so an object met twice is written once and read back as the same instance.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class Article$$Parcelable implements Parcelable, ParcelWrapper<pl.galsavan.joemonster.service.model.Article> {

    private pl.galsavan.joemonster.service.model.Article article$$0;

    public Article$$Parcelable(pl.galsavan.joemonster.service.model.Article article) {
        article$$0 = article;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write, so keys start over in each parcel.
        write(article$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.galsavan.joemonster.service.model.Article article, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written; a known object is written as its key
        // alone and its fields are skipped.
        int identity = identityMap.getKey(article);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Fields follow the key in declaration order; read must take them in the same order.
            // A leading -1 marks a null boxed value.
            parcel.writeInt(identityMap.put(article));
            // Example: id 5 writes 1 then 5; a null id writes only -1, and read then skips the
            // value int.
            if (article.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(article.id);
            }
            parcel.writeString(article.title);
            if (article.time == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(article.time);
            }
            parcel.writeString(article.thumbUrl);
            if (article.commentsCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(article.commentsCount);
            }
            if (article.viewsCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(article.viewsCount);
            }
            if (article.votable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(article.votable ? 1 : 0);
            }
            if (article.commentable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(article.commentable ? 1 : 0);
            }
            if (article.favCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(article.favCount);
            }
            // The cover is written inline through its own writer with the same identity map.
            pl.galsavan.joemonster.service.model.Cover$$Parcelable.write(article.cover, parcel, flags, identityMap);
            // A list is its size, or -1 for null, followed by each element through its own writer.
            if (article.textJson == null) {
                parcel.writeInt(-1);
            } else {
                // Example: two items write 2 and then each item; an empty list writes 0 and reads
                // back as an empty list, not null.
                parcel.writeInt(article.textJson.size());
                for (pl.galsavan.joemonster.service.model.ArticleItem articleItem : article.textJson) {
                    pl.galsavan.joemonster.service.model.ArticleItem$$Parcelable.write(articleItem, parcel, flags, identityMap);
                }
            }
            if (article.comments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(article.comments.size());
                for (pl.galsavan.joemonster.service.model.Comment comment : article.comments) {
                    pl.galsavan.joemonster.service.model.Comment$$Parcelable.write(comment, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public pl.galsavan.joemonster.service.model.Article getParcel() {
        return article$$0;
    }

    public static final Creator<pl.galsavan.joemonster.service.model.Article$$Parcelable> CREATOR = new Creator<pl.galsavan.joemonster.service.model.Article$$Parcelable>() {
        @Override
        public pl.galsavan.joemonster.service.model.Article$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts a new IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new pl.galsavan.joemonster.service.model.Article$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.galsavan.joemonster.service.model.Article$$Parcelable[] newArray(int size) {
            return new pl.galsavan.joemonster.service.model.Article$$Parcelable[size];
        }
    };

    public static pl.galsavan.joemonster.service.model.Article read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map means this article was read earlier in the same parcel, so the
        // existing instance is returned instead of a copy.
        if (identityMap.containsKey(identity)) {
            // A key still reserved, with no object yet, means a loop reached an object not built
            // yet, and reading cannot continue.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.galsavan.joemonster.service.model.Article) identityMap.get(identity);
        }
        // The empty article is stored under its key before any field is read, so a nested
        // reference back to it finds it in the map.
        int key = identityMap.reserve();
        pl.galsavan.joemonster.service.model.Article article = new pl.galsavan.joemonster.service.model.Article();
        identityMap.put(key, article);
        // The flag int is read first; only when it is not negative is the value read, which keeps
        // read in step with the two ints write puts for a present value.
        article.id = parcel.readInt() < 0 ? null : parcel.readInt();
        article.title = parcel.readString();
        article.time = parcel.readInt() < 0 ? null : parcel.readLong();
        article.thumbUrl = parcel.readString();
        article.commentsCount = parcel.readInt() < 0 ? null : parcel.readInt();
        article.viewsCount = parcel.readInt() < 0 ? null : parcel.readInt();
        // Booleans travel as 1 for true and 0 for false; any other stored value reads back as
        // false.
        article.votable = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
        article.commentable = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
        article.favCount = parcel.readInt() < 0 ? null : parcel.readInt();
        article.cover = pl.galsavan.joemonster.service.model.Cover$$Parcelable.read(parcel, identityMap);
        // A size below zero restores null; otherwise exactly that many items are read, each
        // through the item reader with the shared map.
        int textJsonSize = parcel.readInt();
        ArrayList<pl.galsavan.joemonster.service.model.ArticleItem> textJson = null;
        if (textJsonSize >= 0) {
            textJson = new ArrayList<>(textJsonSize);
            for (int i = 0; i < textJsonSize; i++) {
                textJson.add(pl.galsavan.joemonster.service.model.ArticleItem$$Parcelable.read(parcel, identityMap));
            }
        }
        article.textJson = textJson;
        int commentsSize = parcel.readInt();
        ArrayList<pl.galsavan.joemonster.service.model.Comment> comments = null;
        if (commentsSize >= 0) {
            comments = new ArrayList<>(commentsSize);
            for (int i = 0; i < commentsSize; i++) {
                comments.add(pl.galsavan.joemonster.service.model.Comment$$Parcelable.read(parcel, identityMap));
            }
        }
        article.comments = comments;
        // Puts the finished article under the key read from the parcel as well, so later
        // references to that key resolve to it.
        identityMap.put(identity, article);
        return article;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
