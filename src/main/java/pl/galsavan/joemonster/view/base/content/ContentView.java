/*
 * Callbacks a content presenter uses to pass results back to its screen: the comment list, like
 * outcomes for the item and for one comment, and the outcome of posting a comment.
 */
package pl.galsavan.joemonster.view.base.content;

import java.util.List;

import pl.galsavan.joemonster.service.model.Comment;
import pl.galsavan.joemonster.service.model.NewComment;
import pl.galsavan.joemonster.view.base.NetworkView;

public interface ContentView extends NetworkView {

    void setComments(List<Comment> comments);

    void onLiked(boolean isLiked);

    void onCommentLiked(boolean isLiked);

    void onCommentAdded(boolean isAdded, NewComment comment);
}
