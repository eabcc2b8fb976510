/*
 * Holds one user profile. Gson maps JSON keys to the fields, through @SerializedName for
 * snake_case keys and, for unannotated fields such as id, role or email, by the Java name under
 * Gson's default naming. @Parcel marks the class for Parceler, and User$$Parcelable in this
 * package reads and writes every field directly, which is why the fields are package-private
 * rather than private. Getters and setters expose only some of the fields to other packages.
 */
package pl.galsavan.joemonster.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

import org.parceler.Parcel;

/**
 * Relies on the implicit no-argument constructor; declaring any other constructor without also
 * declaring a no-argument one breaks new User() in User$$Parcelable.
 */
@Parcel
public class User {
	/**
	 * Integer rather than int, so a missing fav_count key leaves null instead of 0; the parcel
	 * code writes that null as -1 and reads it back as null.
	 */
	@SerializedName("fav_count")
	Integer favCount;
	@SerializedName("user_how_long")
	String userHowLong;
	@SerializedName("relationship_status")
	String relationshipStatus;
	@SerializedName("user_comedy")
	String userComedy;
	Integer id;
	@SerializedName("user_likes")
	String userLikes;
	@SerializedName("user_power")
	String userPower;
	@SerializedName("user_url")
	String userUrl;
	@SerializedName("user_sex")
	String userSex;
	@SerializedName("user_time")
	String userTime;
	@SerializedName("user_music")
	String userMusic;
	@SerializedName("user_howmuch")
	String userHowmuch;
	@SerializedName("user_avatar_path")
	String userAvatarPath;
	/**
	 * LinkedHashMap iterates in insertion order, and the parcel code writes entries in that order
	 * and rebuilds a LinkedHashMap with put, so the order survives a round trip; null and an empty
	 * map also stay distinct.
	 */
	@SerializedName("user_self_described")
	LinkedHashMap<String, String> userSelfDescribed;
	@SerializedName("user_donut")
	String userDonut;
	@SerializedName("user_interest")
	String userInterest;
	@SerializedName("user_films")
	String userFilms;
	@SerializedName("user_account")
	String userAccount;
	@SerializedName("user_when")
	String userWhen;
	@SerializedName("user_cabaret")
	String userCabaret;
	@SerializedName("private_profile")
	String privateProfile;
	@SerializedName("user_books")
	String userBooks;
	@SerializedName("user_how")
	String userHow;
	String role;
	@SerializedName("user_status")
	String userStatus;
	String gender;
	String city;
	/**
	 * Stored apart from registerDate; the two are separate JSON keys and nothing here derives one
	 * from the other, so setting one leaves the other unchanged.
	 */
	@SerializedName("register_timestamp")
	Integer registerTimestamp;
	@SerializedName("user_job")
	String userJob;
	@SerializedName("user_avatar_url")
	String userAvatarUrl;
	@SerializedName("user_who")
	String userWho;
	@SerializedName("user_game")
	String userGame;
	@SerializedName("last_login_date")
	String lastLoginDate;
	Integer birthdayTimestamp;
	@SerializedName("user_position")
	String userPosition;
	@SerializedName("user_food")
	String userFood;
	Integer views;
	String email;
	@SerializedName("register_date")
	String registerDate;
	@SerializedName("user_drama")
	String userDrama;
	String secondEmail;
	@SerializedName("user_know")
	String userKnow;
	@SerializedName("user_pin")
	String userPin;
	@SerializedName("last_login_time")
	String lastLoginTime;
	@SerializedName("user_alcohol")
	String userAlcohol;
	/**
	 * Boolean wrapper with three states: true, false, or null when the key is absent.
	 */
	@SerializedName("is_commentable")
	Boolean isCommentable;
	String birthdayDate;
	@SerializedName("user_story")
	String userStory;
	@SerializedName("user_bra")
	String userBra;
	String username;

	/**
	 * Returns null when no id was read; assigning the result to an int unboxes it and throws
	 * NullPointerException.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Integer getRegisterTimestamp() {
		return registerTimestamp;
	}

	public void setRegisterTimestamp(Integer registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public String getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	/**
	 * May return null; test it with Boolean.TRUE.equals(...) rather than using it directly in an
	 * if, which unboxes and throws on null.
	 */
	public Boolean getCommentable() {
		return isCommentable;
	}

	public void setCommentable(Boolean commentable) {
		isCommentable = commentable;
	}

	public String getRelationshipStatus() {
		return relationshipStatus;
	}

	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}

	public String getUserStory() {
		return userStory;
	}

	public void setUserStory(String userStory) {
		this.userStory = userStory;
	}

	public String getUserJob() {
		return userJob;
	}

	public void setUserJob(String userJob) {
		this.userJob = userJob;
	}

	public String getUserInterest() {
		return userInterest;
	}

	public void setUserInterest(String userInterest) {
		this.userInterest = userInterest;
	}

	public String getUserLikes() {
		return userLikes;
	}

	public void setUserLikes(String userLikes) {
		this.userLikes = userLikes;
	}

	public String getUserHowLong() {
		return userHowLong;
	}

	public void setUserHowLong(String userHowLong) {
		this.userHowLong = userHowLong;
	}

	public String getUserHowmuch() {
		return userHowmuch;
	}

	public void setUserHowmuch(String userHowmuch) {
		this.userHowmuch = userHowmuch;
	}

	public String getUserKnow() {
		return userKnow;
	}

	public void setUserKnow(String userKnow) {
		this.userKnow = userKnow;
	}

	public String getUserWho() {
		return userWho;
	}

	public void setUserWho(String userWho) {
		this.userWho = userWho;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUserPin() {
		return userPin;
	}

	public void setUserPin(String userPin) {
		this.userPin = userPin;
	}

	public String getUserHow() {
		return userHow;
	}

	public void setUserHow(String userHow) {
		this.userHow = userHow;
	}

	public String getUserWhen() {
		return userWhen;
	}

	public void setUserWhen(String userWhen) {
		this.userWhen = userWhen;
	}

	public String getUserTime() {
		return userTime;
	}

	public void setUserTime(String userTime) {
		this.userTime = userTime;
	}

	public String getUserBra() {
		return userBra;
	}

	public void setUserBra(String userBra) {
		this.userBra = userBra;
	}

	public String getUserDonut() {
		return userDonut;
	}

	public void setUserDonut(String userDonut) {
		this.userDonut = userDonut;
	}

	public String getUserUrl() {
		return userUrl;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public String getUserComedy() {
		return userComedy;
	}

	public void setUserComedy(String userComedy) {
		this.userComedy = userComedy;
	}

	public String getUserDrama() {
		return userDrama;
	}

	public void setUserDrama(String userDrama) {
		this.userDrama = userDrama;
	}

	public String getUserCabaret() {
		return userCabaret;
	}

	public void setUserCabaret(String userCabaret) {
		this.userCabaret = userCabaret;
	}

	public String getUserGame() {
		return userGame;
	}

	public void setUserGame(String userGame) {
		this.userGame = userGame;
	}

	public String getUserPosition() {
		return userPosition;
	}

	public void setUserPosition(String userPosition) {
		this.userPosition = userPosition;
	}

	public String getUserFood() {
		return userFood;
	}

	public void setUserFood(String userFood) {
		this.userFood = userFood;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	public String getUserPower() {
		return userPower;
	}

	public void setUserPower(String userPower) {
		this.userPower = userPower;
	}

	public String getUserAlcohol() {
		return userAlcohol;
	}

	public void setUserAlcohol(String userAlcohol) {
		this.userAlcohol = userAlcohol;
	}

	public String getUserFilms() {
		return userFilms;
	}

	public void setUserFilms(String userFilms) {
		this.userFilms = userFilms;
	}

	public String getUserBooks() {
		return userBooks;
	}

	public void setUserBooks(String userBooks) {
		this.userBooks = userBooks;
	}

	public String getUserMusic() {
		return userMusic;
	}

	public void setUserMusic(String userMusic) {
		this.userMusic = userMusic;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public String getPrivateProfile() {
		return privateProfile;
	}

	public void setPrivateProfile(String privateProfile) {
		this.privateProfile = privateProfile;
	}

	/**
	 * Null when views was absent; the same unboxing rule as getId applies.
	 */
	public Integer getViews() {
		return views;
	}

	public void setViews(Integer views) {
		this.views = views;
	}

	public Integer getFavCount() {
		return favCount;
	}

	public void setFavCount(Integer favCount) {
		this.favCount = favCount;
	}

	public String getUserAvatarUrl() {
		return userAvatarUrl;
	}

	public void setUserAvatarUrl(String userAvatarUrl) {
		this.userAvatarUrl = userAvatarUrl;
	}

	public String getUserAvatarPath() {
		return userAvatarPath;
	}

	public void setUserAvatarPath(String userAvatarPath) {
		this.userAvatarPath = userAvatarPath;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSecondEmail() {
		return secondEmail;
	}

	public void setSecondEmail(String secondEmail) {
		this.secondEmail = secondEmail;
	}

	public Integer getBirthdayTimestamp() {
		return birthdayTimestamp;
	}

	public void setBirthdayTimestamp(Integer birthdayTimestamp) {
		this.birthdayTimestamp = birthdayTimestamp;
	}

	public String getBirthdayDate() {
		return birthdayDate;
	}

	public void setBirthdayDate(String birthdayDate) {
		this.birthdayDate = birthdayDate;
	}

	/**
	 * Returns the stored map itself, so changes made by the caller alter this User's map and what
	 * is later parcelled.
	 */
	public LinkedHashMap<String, String> getUserSelfDescribed() {
		return userSelfDescribed;
	}

	/**
	 * Keeps the caller's map rather than a copy; later changes to that map show through this User,
	 * and null is accepted and parcelled as -1.
	 */
	public void setUserSelfDescribed(LinkedHashMap<String, String> userSelfDescribed) {
		this.userSelfDescribed = userSelfDescribed;
	}

	/**
	 * A non-static inner class holding only compile-time String constants, which can be read as
	 * User.ProfileVisibility.PRIVATE without any instance; nothing in User reads them.
	 */
	public class ProfileVisibility {
		public static final String PRIVATE = "prywatny";
		public static final String PUBLIC = "publiczny";
		public static final String HIDDEN = "ukryty";
		public static final String CLOSED = "wylaczony";
	}
}
