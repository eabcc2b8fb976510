/*
 * Read-only view of search data: each field has a getter and none has a setter, so values are set
 * only by code that writes the package-private fields directly. All numeric and flag fields are
 * boxed and stay null when no value was supplied.
 */
package pl.galsavan.joemonster.service.model;

/**
 * One search hit; type ("article", "movie" or "picture") tells which kind of content it is.
 */
@SuppressWarnings("UnusedDeclaration")
public class SearchResult {

    String type;
    Integer id;
    String title;
    Long time;
    String thumbUrl;
    String contentUrl;
    Integer commentsCount;
    Integer viewsCount;
    Boolean votable;
    Boolean commentable;
    Boolean adult;
    Integer favCount;
    /**
     * Unboxing a null from these getters, as in int w = getWidth(), throws NullPointerException,
     * so callers check for null first.
     */
    Integer width;
    Integer height;

    public String getType() {
        return type;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getTime() {
        return time;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public Boolean getVotable() {
        return votable;
    }

    public Boolean getCommentable() {
        return commentable;
    }

    public Boolean getAdult() {
        return adult;
    }

    public Integer getFavCount() {
        return favCount;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
