/*
 * Holds one picture entry: title, time, thumbnail and content URLs, size, counts and comments, all
 * boxed or references so any can be null. Movie-like fields map one to one onto
 * Picture$$Parcelable's write and read, so a new field must be added to both at the same position
 * to survive a parcel.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Fields are package-private so the parcelable wrapper can read and write them directly. width and
 * height are those of the full picture at contentUrl.
 */
@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Picture {

    Integer id;
    String title;
    Long time;
    String thumbUrl;
    /**
     * bigThumbUrl and contentUrl have getters but no setters; they are filled by direct field
     * access, as Picture$$Parcelable.read does.
     */
    String bigThumbUrl;
    String contentUrl;
    Integer width;
    Integer height;
    Integer commentsCount;
    Integer favCount;
    List<Comment> comments;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getBigThumbUrl() {
        return bigThumbUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getFavCount() {
        return favCount;
    }

    public void setFavCount(Integer favCount) {
        this.favCount = favCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this Picture.
     */
    public List<Comment> getComments() {
        return comments;
    }
}
