package pl.galsavan.joemonster.service.model;

/**
 * A comment to send; parentId is the comment it replies to, or null for a top-level one.
 */
public class NewComment {

    String comment;
    Integer parentId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
