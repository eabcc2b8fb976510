/*
 * Data holder for one article as the API returns it and as the app passes it between screens in a
 * Parcel.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Fields are package-private so the parcelable wrapper can read and write them directly. textJson
 * holds the article body as items, as requested with text_format=json.
 */
@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Article {

    /**
     * Boxed types let each number and flag be absent; a null is kept through parceling as a -1
     * marker.
     */
    Integer id;
    String title;
    /**
     * A Long, so it is written to the parcel with writeLong rather than writeInt.
     */
    Long time;
    String thumbUrl;
    Integer commentsCount;
    Integer viewsCount;
    Boolean votable;
    Boolean commentable;
    Integer favCount;
    /**
     * Cover, the body items and the comments are parceled through their own wrappers, with null
     * lists kept as null and empty lists kept as empty.
     */
    Cover cover;
    List<ArticleItem> textJson;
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

    public void setVotable(Boolean votable) {
        this.votable = votable;
    }

    public void setCommentable(Boolean commentable) {
        this.commentable = commentable;
    }

    public Integer getFavCount() {
        return favCount;
    }

    public void setFavCount(Integer favCount) {
        this.favCount = favCount;
    }

    public Cover getCover() {
        return cover;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show in this article.
     */
    public List<ArticleItem> getTextJson() {
        return textJson;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
