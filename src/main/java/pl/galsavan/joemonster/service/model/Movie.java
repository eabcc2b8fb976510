/*
 * Holds one movie entry: its strings, boxed counts and flags, and its comment list. Boxed types
 * let any value be missing as null, which Movie$$Parcelable carries through a parcel with a -1
 * marker. Getters and setters pass stored references straight through. A field added here is not
 * carried through a parcel until Movie$$Parcelable's write and read both handle it at the same
 * position.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Fields are package-private so the parcelable wrapper can read and write them directly. fileType
 * tells how contentUrl plays: "youtube", "liveleak", "mp4" or another page.
 */
@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Movie {

    Integer id;
    String title;
    String text;
    Long time;
    String thumbUrl;
    String contentUrl;
    /**
     * Has a getter but no setter; it is filled by direct field access, as Movie$$Parcelable.read
     * does.
     */
    String fileType;
    Integer commentsCount;
    Integer viewsCount;
    /**
     * commentable and adult have setters but no getters in this class; in a parcel they travel as
     * 1 or 0 after the marker.
     */
    Boolean commentable;
    Boolean adult;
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

    public String getText() {
        return text;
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

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(Integer viewsCount) {
        this.viewsCount = viewsCount;
    }

    public void setCommentable(Boolean commentable) {
        this.commentable = commentable;
    }

    public void setAdult(Boolean adult) {
        this.adult = adult;
    }

    public Integer getFavCount() {
        return favCount;
    }

    public void setFavCount(Integer favCount) {
        this.favCount = favCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this Movie.
     */
    public List<Comment> getComments() {
        return comments;
    }
}
