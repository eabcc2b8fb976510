/*
 * Writes a User into an Android Parcel and rebuilds it, so a User can be passed wherever Android
 * expects a Parcelable. write emits an identity key and then every User field in one fixed order,
 * and read consumes exactly that order. An IdentityCollection lets an instance met twice in one
 * parcel be written once and read back as the same object. CREATOR and writeToParcel each start a
 * fresh IdentityCollection, so that sharing lasts only for one parcel operation.
 */
package pl.galsavan.joemonster.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one User; getParcel hands back the reference given to the constructor or built by
 * createFromParcel.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {


        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            // read returns the bare User, which is wrapped here because the creator must return
            // the Parcelable type.
            return new User$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped instance; writeToParcel reads it and nothing here changes it.
     */
    private User user$$0;

    public User$$Parcelable(User user) {
        user$$0 = user;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(user$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If identityMap already holds this instance, only its earlier key is written, so a repeated
     * reference costs one int and read returns the object it already built.
     */
    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(user);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new key, which precedes the fields so read
            // can register the object before filling it.
            parcel.writeInt(identityMap.put(user));
            // Nullable Integer encoding: null becomes the single int -1, and a value such as 42
            // becomes 1 then 42.
            if (user.favCount == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel .writeInt(user .favCount);
            }
            // writeString accepts null, so plain String fields need no flag. Every write here must
            // match read in order; adding, removing or moving one field on only one side shifts
            // every later value.
            parcel.writeString(user .userHowLong);
            parcel.writeString(user .relationshipStatus);
            parcel.writeString(user .userComedy);
            if (user.id == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel .writeInt(user .id);
            }
            parcel.writeString(user .userLikes);
            parcel.writeString(user .userPower);
            parcel.writeString(user .userUrl);
            parcel.writeString(user .userSex);
            parcel.writeString(user .userTime);
            parcel.writeString(user .userMusic);
            parcel.writeString(user .userHowmuch);
            parcel.writeString(user .userAvatarPath);
            // Map encoding: -1 for null, otherwise the entry count, then key and value per entry
            // in iteration order, e.g. {a=x, b=y} becomes 2, "a", "x", "b", "y".
            if (user.userSelfDescribed == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(user.userSelfDescribed.size());
                for (Map.Entry<String, String> entry : user.userSelfDescribed.entrySet()) {
                    parcel .writeString(entry .getKey());
                    parcel .writeString(entry .getValue());
                }
            }
            parcel.writeString(user .userDonut);
            parcel.writeString(user .userInterest);
            parcel.writeString(user .userFilms);
            parcel.writeString(user .userAccount);
            parcel.writeString(user .userWhen);
            parcel.writeString(user .userCabaret);
            parcel.writeString(user .privateProfile);
            parcel.writeString(user .userBooks);
            parcel.writeString(user .userHow);
            parcel.writeString(user .role);
            parcel.writeString(user .userStatus);
            parcel.writeString(user .gender);
            parcel.writeString(user .city);
            if (user.registerTimestamp == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel .writeInt(user .registerTimestamp);
            }
            parcel.writeString(user .userJob);
            parcel.writeString(user .userAvatarUrl);
            parcel.writeString(user .userWho);
            parcel.writeString(user .userGame);
            parcel.writeString(user .lastLoginDate);
            if (user.birthdayTimestamp == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel .writeInt(user .birthdayTimestamp);
            }
            parcel.writeString(user .userPosition);
            parcel.writeString(user .userFood);
            if (user.views == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel .writeInt(user .views);
            }
            parcel.writeString(user .email);
            parcel.writeString(user .registerDate);
            parcel.writeString(user .userDrama);
            parcel.writeString(user .secondEmail);
            parcel.writeString(user .userKnow);
            parcel.writeString(user .userPin);
            parcel.writeString(user .lastLoginTime);
            parcel.writeString(user .userAlcohol);
            // Boolean encoding: a flag of 1 then 1 for true or 0 for false; null stays the lone
            // -1.
            if (user.isCommentable == null) {
                parcel .writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel .writeInt((user .isCommentable) ? 1 : 0);
            }
            parcel.writeString(user .birthdayDate);
            parcel.writeString(user .userStory);
            parcel.writeString(user .userBra);
            parcel.writeString(user .username);
        }
    }

    @Override
    public User getParcel() {
        // Returns the stored reference itself, not a copy.
        return user$$0;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Reads the identity key first. A key already in identityMap returns the object stored under
     * it; if isReserved reports that key, this throws ParcelerRuntimeException instead.
     */
    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((User) identityMap .get(identity));
        } else {
            // A key is reserved and bound to the empty User before any field is read, so the
            // object is in identityMap while its fields are filled. At the end it is also stored
            // under the key read from the parcel, the key that later repeats in this parcel carry.
            int key = identityMap.reserve();
            // Needs User's no-argument constructor.
            User user = new User();
            identityMap.put(key, user);
            // The readInt in the condition consumes the flag; only when the flag is not negative
            // does the second readInt consume the value. For -1 just one int is read, matching
            // write.
            user.favCount = (((parcel .readInt()) < 0) ? null : parcel .readInt());
            user.userHowLong = parcel .readString();
            user.relationshipStatus = parcel .readString();
            user.userComedy = parcel .readString();
            user.id = (((parcel .readInt()) < 0) ? null : parcel .readInt());
            user.userLikes = parcel .readString();
            user.userPower = parcel .readString();
            user.userUrl = parcel .readString();
            user.userSex = parcel .readString();
            user.userTime = parcel .readString();
            user.userMusic = parcel .readString();
            user.userHowmuch = parcel .readString();
            user.userAvatarPath = parcel .readString();
            int size = parcel .readInt();
            // For size -1 the map stays null and the loop never runs; size 0 gives an empty map,
            // so null and empty stay distinct. The key is read before the value because Java
            // evaluates arguments left to right.
            LinkedHashMap<String, String> map = ((size < 0) ? null : new LinkedHashMap<String, String>(size));
            for (int i = 0; i < size; i++) {
                map.put(parcel .readString(), parcel .readString());
            }
            user.userSelfDescribed = map;
            user.userDonut = parcel .readString();
            user.userInterest = parcel .readString();
            user.userFilms = parcel .readString();
            user.userAccount = parcel .readString();
            user.userWhen = parcel .readString();
            user.userCabaret = parcel .readString();
            user.privateProfile = parcel .readString();
            user.userBooks = parcel .readString();
            user.userHow = parcel .readString();
            user.role = parcel .readString();
            user.userStatus = parcel .readString();
            user.gender = parcel .readString();
            user.city = parcel .readString();
            user.registerTimestamp = (((parcel .readInt()) < 0) ? null : parcel .readInt());
            user.userJob = parcel .readString();
            user.userAvatarUrl = parcel .readString();
            user.userWho = parcel .readString();
            user.userGame = parcel .readString();
            user.lastLoginDate = parcel .readString();
            user.birthdayTimestamp = (((parcel .readInt()) < 0) ? null : parcel .readInt());
            user.userPosition = parcel .readString();
            user.userFood = parcel .readString();
            user.views = (((parcel .readInt()) < 0) ? null : parcel .readInt());
            user.email = parcel .readString();
            user.registerDate = parcel .readString();
            user.userDrama = parcel .readString();
            user.secondEmail = parcel .readString();
            user.userKnow = parcel .readString();
            user.userPin = parcel .readString();
            user.lastLoginTime = parcel .readString();
            user.userAlcohol = parcel .readString();
            // Any present value other than 1 reads as false.
            user.isCommentable = (((parcel .readInt()) < 0) ? null : (parcel .readInt() == 1));
            user.birthdayDate = parcel .readString();
            user.userStory = parcel .readString();
            user.userBra = parcel .readString();
            user.username = parcel .readString();
            identityMap .put(identity, user);
            return user;
        }
    }

}
