package pl.galsavan.joemonster.view.comments;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.service.model.Comment;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

/**
 * One row of a comment list. A COMMENT collects its replies until CommentsManager lays them out
 * as SUBCOMMENT rows; the add-comment and advert rows carry no comment.
 */
public class CommentItem implements ListItem {

    public enum Type {
        COMMENT,
        SUBCOMMENT,
        ADD_COMMENT,
        ADVERT,
        ADVERT_NATIVE
    }

    private Type type;
    private Comment comment;
    /**
     * Null until the first reply is added.
     */
    private List<Comment> subcommentList;

    public CommentItem(Type type, Comment comment) {
        this.type = type;
        this.comment = comment;
    }

    public Type getType() {
        return type;
    }

    public Comment getComment() {
        return comment;
    }

    public List<Comment> getSubcommentList() {
        return subcommentList;
    }

    public void addSubcomment(Comment subcomment) {
        if (subcommentList == null) {
            subcommentList = new ArrayList<>();
        }
        subcommentList.add(subcomment);
    }

    public void clearSubcommentList() {
        subcommentList.clear();
    }
}
