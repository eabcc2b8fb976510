/*
 * Holds one comment's ids, user fields, text, favCount and two time values as a @Parcel bean that
 * Comment$$Parcelable fills and reads through the package-visible fields. Each of the ten fields
 * has both a getter and a setter.
 */
package pl.galsavan.joemonster.service.model;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
@SuppressWarnings("UnusedDeclaration")
public class Comment {

    /**
     * Boxed so it can be null; the wrapper then writes a -1 flag and no value.
     */
    Integer id;
    Integer parentId;
    String username;
    String userAvatarUrl;
    String userAvatarPath;
    String userStatus;
    String text;
    Integer favCount;
    /**
     * Primitive, so it is never null and holds 0 until set.
     */
    long time;
    /**
     * Copied by the wrapper as a Serializable, so a null or set Date both survive a Parcel round
     * trip.
     */
    Date createdAt;

    /**
     * Read creates an empty instance with this constructor and then assigns each field.
     */
    public Comment() {

    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getUsername() {
        return username;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserAvatarPath() {
        return userAvatarPath;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getText() {
        return text;
    }

    public Integer getFavCount() {
        return favCount;
    }

    public long getTime() {
        return time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserAvatarPath(String userAvatarPath) {
        this.userAvatarPath = userAvatarPath;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFavCount(Integer favCount) {
        this.favCount = favCount;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", username='" + username + '\'' +
                ", userAvatarUrl='" + userAvatarUrl + '\'' +
                ", userAvatarPath='" + userAvatarPath + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", text='" + text + '\'' +
                ", favCount=" + favCount +
                ", time=" + time +
                '}';
    }
}
